package org.util.functional.distance.minkowski;

/** Replacement for the maker's utility library interface org.util.functional.distance.minkowski.MinkowskiDistance: a Minkowski distance of exponent p. */
public interface MinkowskiDistance {

	double getP();
}
