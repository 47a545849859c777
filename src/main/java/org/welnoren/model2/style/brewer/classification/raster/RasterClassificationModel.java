/*
 * Raster counterpart of the feature classification model. Besides the base class's channel,
 * classifier, classes and palette, it keeps its own interpolation flag. It passes all five values
 * to the raster rule builder and writes them, with the resulting rules, onto the wrapped raster
 * style. The flag is seeded from the style at construction. Changing it fires a property event and
 * may trigger reclassification.
 */
package org.welnoren.model2.style.brewer.classification.raster;

import com.google.common.cache.LoadingCache;

import java.util.List;

import org.apache.commons.collections.keyvalue.MultiKey;
import org.welnoren.model2.source.raster.RasterSource;
import org.welnoren.model2.style.brewer.classification.AbstractClassificationModel;
import org.welnoren.model2.style.brewer.raster.RasterBrewerStyle;
import org.welnoren.model2.style.brewer.rule.Rule;
import org.welnoren.model2.style.brewer.rule.builder.raster.RasterRuleBuilder;

public class RasterClassificationModel
		extends
		AbstractClassificationModel<RasterBrewerStyle>
		implements RasterClassification {

	private final RasterRuleBuilder rasterRuleBuilder;

	/**
	 * Local copy of the flag; the style's own flag changes only when classify writes it back.
	 */
	private boolean interpolation;

	public RasterClassificationModel(
			RasterRuleBuilder rasterRuleBuilder,
			RasterBrewerStyle rasterBrewerStyle,
			RasterSource rasterSource,
			LoadingCache<MultiKey, Object> dataCache) {
		super(rasterBrewerStyle, rasterSource, dataCache);
		this.rasterRuleBuilder = rasterRuleBuilder;
		// Copies the style's current interpolation, so a model that is never touched classifies
		// with the style's existing setting.
		initialize();
	}

	@Override
	public void classify() {
		List<Rule> rules = this.rasterRuleBuilder.getRules(this.channel,
				this.classifier, this.classes, this.palette, interpolation);
		this.brewerStyle.setChannel(this.channel);
		this.brewerStyle.setClassifier(this.classifier);
		this.brewerStyle.setClasses(this.classes);
		this.brewerStyle.setPalette(this.palette);
		this.brewerStyle.setInterpolation(interpolation);
		this.brewerStyle.setRules(rules);
	}

	private void initialize() {
		interpolation = brewerStyle.isInterpolation();
	}

	@Override
	public void setInterpolation(boolean interpolation) {
		// The old value is captured first so the change event can report both the previous and the
		// new flag.
		boolean oldInterpolation = this.interpolation;
		this.interpolation = interpolation;
		firePropertyChange(PROPERTY_INTERPOLATION, oldInterpolation,
				interpolation);
		// The event is fired before any reclassification started here, so listeners see the new
		// flag before rules change.
		classifyIfEnabled();
	}

	@Override
	public boolean isInterpolation() {
		return interpolation;
	}
}
