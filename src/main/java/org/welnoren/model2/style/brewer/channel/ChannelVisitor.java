/*
 * Declares one visit method per channel kind, so code visiting a channel handles attribute and
 * band channels in separate typed methods.
 */
package org.welnoren.model2.style.brewer.channel;

import net.sf.jga.fn.Visitor;

import org.welnoren.model2.style.brewer.channel.attribute.AttributeChannel;
import org.welnoren.model2.style.brewer.channel.band.BandChannel;

public interface ChannelVisitor extends Visitor {

	public abstract void visit(AttributeChannel attributeChannel);

	public abstract void visit(BandChannel bandChannel);

}
