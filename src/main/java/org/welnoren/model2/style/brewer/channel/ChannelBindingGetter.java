package org.welnoren.model2.style.brewer.channel;

import net.sf.jga.fn.Visitable;

import org.welnoren.model2.style.brewer.channel.attribute.AttributeChannel;
import org.welnoren.model2.style.brewer.channel.band.BandChannel;

/**
 * A visitor implementation to get the binding of a {@link Channel}. Types are
 * returned by first visiting the Channel with an instance of this class and then
 * calling {@link #getBinding()} .
 */
public class ChannelBindingGetter implements ChannelVisitor {

	/**
	 * Stays null until a channel has been visited, so getBinding returns null before any visit.
	 */
	private Class<?> binding;

	@Override
	public void visit(AttributeChannel attributeChannel) {
		binding = attributeChannel.getAttribute().getBinding();
	}

	@Override
	public void visit(BandChannel bandChannel) {
		binding = bandChannel.getBand().getBinding();
	}

	public Class<?> getBinding() {
		return binding;
	}

	/**
	 * Only attribute and band channels have a binding; any other Visitable is rejected.
	 */
	@Override
	public void visit(Visitable visitable) {
		throw new UnsupportedOperationException();
	}

}
