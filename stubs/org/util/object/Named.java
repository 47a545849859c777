package org.util.object;

/** Replacement for the maker's utility library interface org.util.object.Named: something with a name. */
public interface Named {

	String getName();
}
