package org.util.object;

/** Replacement for the maker's utility library interface org.util.object.Nameable: a {@link Named} whose name can be set. */
public interface Nameable extends Named {

	void setName(String name);
}
