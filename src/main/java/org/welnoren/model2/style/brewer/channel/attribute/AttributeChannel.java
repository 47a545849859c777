/*
 * Channel backed by a data attribute, which getAttribute returns.
 */
package org.welnoren.model2.style.brewer.channel.attribute;

import org.welnoren.model2.attribute.Attribute;
import org.welnoren.model2.style.brewer.channel.Channel;

public interface AttributeChannel extends Channel {

	public Attribute getAttribute();

}
