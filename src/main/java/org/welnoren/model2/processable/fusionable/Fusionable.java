/*
 * Declares a marker type with a constant naming Number as its binding class.
 */
package org.welnoren.model2.processable.fusionable;

public interface Fusionable {
	
	public static final Class<Number> FUSIONABLE_BINDING=Number.class;

}
