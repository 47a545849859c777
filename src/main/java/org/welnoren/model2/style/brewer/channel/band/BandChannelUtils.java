/*
 * Turns an iterable of raster bands into band channels, one DefaultBandChannel per band.
 */
package org.welnoren.model2.style.brewer.channel.band;

import com.google.common.base.Function;
import com.google.common.collect.Iterables;

import org.welnoren.model2.source.raster.band.Band;

/**
 * A helper utility
 */
public class BandChannelUtils {

	public static Iterable<BandChannel> getBandChannels(Iterable<Band> bands) {
		// The result is a lazy Guava view, so channels are created anew each time it is iterated.
		return Iterables.transform(bands, toBandChannel());
	}

	private static Function<Band, BandChannel> toBandChannel() {
		return new Function<Band, BandChannel>() {
			@Override
			public BandChannel apply(Band from) {
				return new DefaultBandChannel(from);
			}
		};
	}

}
