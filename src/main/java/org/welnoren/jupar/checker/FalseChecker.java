/*
 * Checker that never reports an update and reports itself as not checkable, without reading any
 * release descriptors.
 */
package org.welnoren.jupar.checker;

public class FalseChecker implements Checker {
	private final boolean checkable = false;

	@Override
	public boolean isUpdatable(boolean checkSnapshot) {
		return false;
	}

	@Override
	public boolean isUpdatableToRelease() {
		return false;
	}

	@Override
	public boolean isUpdatableToSnapshot() {
		return false;
	}

	@Override
	public boolean isCheckable() {
		return checkable;
	}

}
