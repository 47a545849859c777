/*
 * Collects the channels of a data source by visiting it: a feature source yields one channel per
 * data attribute and a raster source one channel per band, gathered into a List<Channel> by
 * IterableUtils.copySuperOf.
 */
package org.welnoren.model2.style.brewer.channel;

import java.util.List;

import org.welnoren.model2.feature.source.FeatureSource;
import org.welnoren.model2.source.raster.RasterSource;
import org.welnoren.model2.source.visitor.SourceAdapter;
import org.welnoren.model2.style.brewer.channel.attribute.AttributeChannelUtils;
import org.welnoren.model2.style.brewer.channel.band.BandChannelUtils;
import org.util.iterator.IterableUtils;

public class ChannelGetter extends SourceAdapter {

	private List<Channel> channels;

	@Override
	public void visit(FeatureSource featureSource) {
		channels = IterableUtils.copySuperOf(AttributeChannelUtils
				.getAttributeChannels(featureSource.getDataAttributes()));
	}

	@Override
	public void visit(RasterSource rasterSource) {
		channels = IterableUtils.copySuperOf(BandChannelUtils
				.getBandChannels(rasterSource.getBands()));
	}

	/**
	 * Null until one of the visit methods has run; each later visit replaces the previous list.
	 */
	public List<Channel> getChannels() {
		return channels;
	}

}
