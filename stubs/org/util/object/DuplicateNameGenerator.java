package org.util.object;

import com.google.common.collect.Sets;

import java.util.Set;

import net.sf.jga.fn.Generator;

/**
 * Replacement for the maker's utility library class org.util.object.DuplicateNameGenerator: gives the
 * base name, or the first numbered name (2, 3, ...) that no existing element has.
 */
public class DuplicateNameGenerator extends Generator<String> {

	private final String basename;
	private final Iterable<? extends Named> names;

	/** The existing names are read on each {@link #fn()} call. */
	public DuplicateNameGenerator(String basename, Iterable<? extends Named> names) {
		this.basename = basename;
		this.names = names;
	}

	@Override
	public String fn() {
		Set<String> taken = Sets.newHashSet(NamedUtils.toNames(names));
		String name = basename;
		for (int sequential = 2; taken.contains(name); sequential++) {
			name = getName(basename, sequential);
		}
		return name;
	}

	/** The numbered name, e.g. "Layer 2". */
	protected String getName(String basename, int sequential) {
		return String.format("%s %d", basename, sequential);
	}
}
