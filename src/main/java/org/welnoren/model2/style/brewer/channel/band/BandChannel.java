/*
 * Channel backed by a raster band, which getBand returns.
 */
package org.welnoren.model2.style.brewer.channel.band;

import org.welnoren.model2.source.raster.band.Band;
import org.welnoren.model2.style.brewer.channel.Channel;

public interface BandChannel extends Channel {

	public Band getBand();

}
