package org.welnoren.model2.attribute.name;

import org.welnoren.model2.attribute.Attribute;
import org.util.object.Nameable;

/**
 * Can be viewed as a named attribute. Stores the name of an attribute
 * independently of the name of the associated attribute.
 * 
 */
public interface AttributeName extends Nameable {

	/**
	 * The attribute whose name is stored separately from this name.
	 */
	public Attribute getAttribute();
}
