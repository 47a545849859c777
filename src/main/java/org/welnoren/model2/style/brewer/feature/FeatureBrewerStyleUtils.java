/*
 * Factory helpers that create a fresh feature brewer style. BrewerStyleUtils fills in its defaults
 * from a feature source and data cache, optionally for a named attribute. Rules are then built
 * from the resulting settings and the default graphic is attached.
 */
package org.welnoren.model2.style.brewer.feature;

import com.google.common.cache.LoadingCache;

import org.apache.commons.collections.keyvalue.MultiKey;
import org.welnoren.model2.attribute.Attribute;
import org.welnoren.model2.feature.source.FeatureSource;
import org.welnoren.model2.style.brewer.BrewerStyleUtils;
import org.welnoren.model2.style.brewer.rule.builder.feature.FeatureRuleBuilder;

public class FeatureBrewerStyleUtils {

	private static FeatureBrewerStyle getDefaultFeatureBrewerStyle(
			FeatureBrewerStyle featureBrewerStyle,
			FeatureRuleBuilder featureRuleBuilder) {
		// Rules depend on the channel, classifier, classes and palette, so they are computed only
		// after initialization has set those.
		featureBrewerStyle
				.setRules(featureRuleBuilder.getRules(
						featureBrewerStyle.getChannel(),
						featureBrewerStyle.getClassifier(),
						featureBrewerStyle.getClasses(),
						featureBrewerStyle.getPalette()));
		// The model's setter deep-clones this shared constant, so each style built here gets its
		// own graphic copy.
		featureBrewerStyle.setGraphic(FeatureBrewerStyleConstants.DEFAULT_GRAPHIC);
		return featureBrewerStyle;
	}

	public static FeatureBrewerStyle getDefaultFeatureBrewerStyle(
			FeatureRuleBuilder featureRuleBuilder, FeatureSource featureSource,
			Attribute attribute, LoadingCache<MultiKey, Object> dataCache) {
		FeatureBrewerStyle featureBrewerStyle = new FeatureBrewerStyleModel();
		BrewerStyleUtils.initializeDefaultBrewerStyle(featureBrewerStyle,
				featureSource, attribute.getName(), dataCache);
		return getDefaultFeatureBrewerStyle(featureBrewerStyle,
				featureRuleBuilder);
	}

	public static FeatureBrewerStyle getDefaultFeatureBrewerStyle(
			FeatureRuleBuilder featureRuleBuilder, FeatureSource featureSource,
			LoadingCache<MultiKey, Object> dataCache) {
		FeatureBrewerStyle featureBrewerStyle = new FeatureBrewerStyleModel();
		BrewerStyleUtils.initializeDefaultBrewerStyle(featureBrewerStyle,
				featureSource, dataCache);
		return getDefaultFeatureBrewerStyle(featureBrewerStyle,
				featureRuleBuilder);
	}
}
