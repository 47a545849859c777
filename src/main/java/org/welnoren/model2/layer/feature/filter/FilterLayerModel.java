/*
 * Final feature layer built on a FilterSource, with default visibility and style, that hands the
 * source back under its filter type.
 */
package org.welnoren.model2.layer.feature.filter;

import net.sf.jga.fn.Visitor;

import org.welnoren.model2.feature.source.filter.FilterSource;
import org.welnoren.model2.lang3.WelnorenEqualsBuilder;
import org.welnoren.model2.layer.feature.AbstractFeatureLayerModel;
import org.welnoren.model2.layer.visitor.LayerVisitor;

public final class FilterLayerModel extends AbstractFeatureLayerModel
		implements FilterLayer {

	public FilterLayerModel(FilterSource filterSource) {
		super(filterSource);
	}

	@Override
	@SuppressWarnings("rawtypes")
	public void accept(Visitor visitor) {
		// Routes layer visitors to the filter layer overload.
		if (visitor instanceof LayerVisitor) {
			((LayerVisitor) visitor).visit(this);
		} else {
			visitor.visit(this);
		}
	}

	@Override
	public boolean equals(final Object obj) {
		return WelnorenEqualsBuilder.welnorenReflectionEquals(this, obj);
	}

	@Override
	public FilterSource getFilterSource() {
		// Relies on the constructor having stored a FilterSource in the inherited field.
		return (FilterSource) featureSource;
	}

}
