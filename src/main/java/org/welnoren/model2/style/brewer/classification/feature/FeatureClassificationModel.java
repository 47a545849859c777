/*
 * Classification model for feature styles. The base class holds the wrapped style and the channel,
 * classifier, classes and palette. When classify runs, it passes those four settings to the
 * feature rule builder. It then copies the same settings and the resulting rules onto the style.
 * This subclass adds only the rule builder.
 */
package org.welnoren.model2.style.brewer.classification.feature;

import com.google.common.cache.LoadingCache;

import java.util.List;

import org.apache.commons.collections.keyvalue.MultiKey;
import org.welnoren.model2.feature.source.FeatureSource;
import org.welnoren.model2.style.brewer.classification.AbstractClassificationModel;
import org.welnoren.model2.style.brewer.feature.FeatureBrewerStyle;
import org.welnoren.model2.style.brewer.rule.Rule;
import org.welnoren.model2.style.brewer.rule.builder.feature.FeatureRuleBuilder;

public class FeatureClassificationModel
		extends
		AbstractClassificationModel<FeatureBrewerStyle>
		implements FeatureClassification {

	private final FeatureRuleBuilder featureRuleBuilder;

	public FeatureClassificationModel(
			FeatureRuleBuilder featureRuleBuilder,
			FeatureBrewerStyle featureBrewerStyle,
			FeatureSource featureSource,
			LoadingCache<MultiKey, Object> dataCache) {
		super(featureBrewerStyle, featureSource, dataCache);
		this.featureRuleBuilder = featureRuleBuilder;
	}

	@Override
	public void classify() {
		// Rules are built before any setter runs, so a builder that throws leaves the style
		// exactly as it was.
		List<Rule> rules = this.featureRuleBuilder.getRules(this.channel,
				this.classifier, this.classes, this.palette);
		this.brewerStyle.setChannel(this.channel);
		this.brewerStyle.setClassifier(this.classifier);
		this.brewerStyle.setClasses(this.classes);
		this.brewerStyle.setPalette(this.palette);
		// Rules go on last, after the settings they were built from, so the style never holds
		// rules newer than its settings.
		this.brewerStyle.setRules(rules);
	}

}
