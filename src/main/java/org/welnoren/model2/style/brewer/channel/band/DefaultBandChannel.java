/*
 * Wraps a single raster band as a channel, taking its name from the band and comparing instances
 * by their field values.
 */
package org.welnoren.model2.style.brewer.channel.band;

import net.sf.jga.fn.Visitor;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;
import org.welnoren.model2.source.raster.band.Band;
import org.welnoren.model2.style.brewer.channel.ChannelVisitor;

public class DefaultBandChannel implements BandChannel {

	private final Band band;

	@Override
	public void accept(Visitor visitor) {
		// Typed dispatch for a ChannelVisitor reaches visit(BandChannel); other visitors receive
		// their generic visit call.
		if (visitor instanceof ChannelVisitor) {
			((ChannelVisitor) visitor).visit(this);
		} else {
			visitor.visit(this);
		}
	}

	@Override
	public boolean equals(Object obj) {
		// Reflection compares the band field; hashCode is built from the same field so both agree.
		return EqualsBuilder.reflectionEquals(this, obj);
	}

	@Override
	public int hashCode() {
		return HashCodeBuilder.reflectionHashCode(this);
	}

	@Override
	public String getName() {
		return band.getName();
	}
	
	@Override
	public Band getBand() {
		return band;
	}


	public DefaultBandChannel(final Band band) {
		this.band = band;
	}

}
