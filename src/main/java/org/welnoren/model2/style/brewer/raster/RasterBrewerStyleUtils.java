package org.welnoren.model2.style.brewer.raster;

import com.google.common.cache.LoadingCache;

import org.apache.commons.collections.keyvalue.MultiKey;
import org.welnoren.model2.source.raster.RasterSource;
import org.welnoren.model2.style.brewer.BrewerStyleUtils;
import org.welnoren.model2.style.brewer.rule.builder.raster.RasterRuleBuilder;

/**
 * Utilitarian class for {@link RasterBrewerStyle}.
 * 
 */
public class RasterBrewerStyleUtils {

	/**
	 * Gets the default raster brewer style.
	 * 
	 * @param rasterRuleBuilder
	 *            the raster rule builder
	 * @param source
	 *            the source
	 * @param dataCache
	 *            the data cache
	 * @return the default raster brewer style
	 */
	public static RasterBrewerStyle getDefaultRasterBrewerStyle(
			RasterRuleBuilder rasterRuleBuilder, RasterSource source,
			LoadingCache<MultiKey, Object> dataCache) {
		RasterBrewerStyle rasterBrewerStyle = new RasterBrewerStyleModel();
		// Defaults go in first because the rule builder below reads channel, classifier, classes
		// and palette back from this style.
		BrewerStyleUtils.initializeDefaultBrewerStyle(rasterBrewerStyle,
				source, dataCache);
		// Interpolation must be set before building rules, since its value is passed to the
		// builder; the rules are built once here and are not rebuilt by later flag changes.
		rasterBrewerStyle.setInterpolation(false);
		rasterBrewerStyle.setRules(rasterRuleBuilder.getRules(
				rasterBrewerStyle.getChannel(),
				rasterBrewerStyle.getClassifier(),
				rasterBrewerStyle.getClasses(), rasterBrewerStyle.getPalette(),
				rasterBrewerStyle.isInterpolation()));
		return rasterBrewerStyle;
	}
}
