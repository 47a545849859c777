/*
 * Declares a marker type with a constant naming Number as its binding class.
 */
package org.welnoren.model2.processable.zonable;

public interface Zonable {
	
	public static final Class<Number> ZONABLE_BINDING=Number.class;

}
