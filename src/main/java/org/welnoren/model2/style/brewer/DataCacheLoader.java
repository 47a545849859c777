package org.welnoren.model2.style.brewer;

import com.google.common.base.Predicates;
import com.google.common.cache.CacheBuilder;
import com.google.common.cache.CacheLoader;
import com.google.common.cache.LoadingCache;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Iterables;

import org.apache.commons.collections.keyvalue.MultiKey;
import org.welnoren.model2.feature.source.FeatureSource;
import org.welnoren.model2.feature.source.FeatureSourceUtils;
import org.welnoren.model2.source.raster.grid.RasterGrid;
import org.welnoren.model2.style.brewer.channel.attribute.AttributeChannel;

/**
 * Loads the data cache that brewer styles are classified from: the key MultiKey(source, channel)
 * gives the channel's values in the source as a List, in source order. An attribute channel reads
 * a feature source, nulls left out; a band channel reads the cells of a raster grid (raster file
 * or interpolation), NaN left out.
 */
public class DataCacheLoader extends CacheLoader<MultiKey, Object> {

	/**
	 * A new, empty data cache.
	 */
	public static LoadingCache<MultiKey, Object> newDataCache() {
		return CacheBuilder.newBuilder().build(new DataCacheLoader());
	}

	@Override
	public Object load(MultiKey key) {
		if (key.getKey(1) instanceof AttributeChannel channel) {
			return ImmutableList.copyOf(Iterables.filter(FeatureSourceUtils
					.featureSourceToAttributeValues((FeatureSource) key.getKey(0),
							channel.getAttribute()), Predicates.notNull()));
		}
		RasterGrid grid = (RasterGrid) key.getKey(0);
		ImmutableList.Builder<Object> values = ImmutableList.builder();
		for (int row = 0; row < grid.getRows(); row++) {
			for (int column = 0; column < grid.getColumns(); column++) {
				double value = grid.getValue(row, column);
				if (!Double.isNaN(value)) {
					values.add(value);
				}
			}
		}
		return values.build();
	}

}
