/*
 * Reports whether a newer release or snapshot exists, and whether checking is possible.
 */
package org.welnoren.jupar.checker;

public interface Checker {
	public boolean isUpdatable(boolean checkSnapshot);

	public boolean isUpdatableToRelease();

	public boolean isUpdatableToSnapshot();

	public boolean isCheckable();
}
