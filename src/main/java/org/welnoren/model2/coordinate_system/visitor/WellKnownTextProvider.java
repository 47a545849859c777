package org.welnoren.model2.coordinate_system.visitor;

/**
 * A visitor whose result is read through getWellKnownText after visiting.
 */
public interface WellKnownTextProvider extends CoordinateSystemVisitor {
	/**
	 * @return Well known text
	 */
	public String getWellKnownText();
}
