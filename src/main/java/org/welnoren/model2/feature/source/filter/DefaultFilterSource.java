package org.welnoren.model2.feature.source.filter;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.Range;

import java.util.List;

import net.sf.jga.fn.Visitor;

import org.util.cloning.ClonerUtils;
import org.welnoren.i18n.WelnorenLocale;
import org.welnoren.model2.attribute.Attribute;
import org.welnoren.model2.feature.Feature;
import org.welnoren.model2.feature.source.AbstractFeatureSourceDecorator;
import org.welnoren.model2.feature.source.FeatureSource;
import org.welnoren.model2.lang3.WelnorenEqualsBuilder;
import org.welnoren.model2.source.visitor.SourceVisitor;

/**
 * The features of a source whose value of one numeric data attribute lies in a range, chosen once
 * at construction; a feature with no number there is left out. Named like "Wells (filtered)".
 */
public class DefaultFilterSource extends AbstractFeatureSourceDecorator implements FilterSource {

	private final String name;
	private final List<Feature> features;

	public DefaultFilterSource(FeatureSource featureSource, Attribute attribute, Range<Double> range) {
		super(featureSource);
		this.name = String.format("%s (%s)", featureSource.getName(),
				WelnorenLocale.getWelnorenString("Filtered.text").toLowerCase());
		int index = featureSource.getDataAttributes().indexOf(attribute);
		this.features = featureSource.getFeatures().stream().filter(feature -> {
			Object value = feature.getAttribute(index);
			return value instanceof Number && range.contains(((Number) value).doubleValue());
		}).collect(ImmutableList.toImmutableList());
	}

	@Override
	public void accept(Visitor visitor) {
		// Unlike the inherited accept, a source visitor gets this source, as a FilterSource.
		if (visitor instanceof SourceVisitor) {
			((SourceVisitor) visitor).visit((FilterSource) this);
		} else {
			visitor.visit(this);
		}
	}

	@Override
	public FilterSource clone() {
		return ClonerUtils.deepClone(this);
	}

	@Override
	public boolean equals(Object obj) {
		return WelnorenEqualsBuilder.welnorenReflectionEquals(this, obj);
	}

	@Override
	public int hashCode() {
		return WelnorenEqualsBuilder.welnorenReflectionHashCode(this);
	}

	@Override
	public List<Feature> getFeatures() {
		return features;
	}

	@Override
	public int getFeatureSize() {
		return features.size();
	}

	@Override
	public String getName() {
		return name;
	}

}
