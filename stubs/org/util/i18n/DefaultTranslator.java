package org.util.i18n;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.MapMaker;

import java.util.Collections;
import java.util.Set;

/**
 * Replacement for the maker's utility library class org.util.i18n.DefaultTranslator: holds the
 * registered {@link Translatable}s weakly, so forgotten ones can be collected.
 */
public class DefaultTranslator implements Translator {

	private final Set<Translatable> translatables = Collections.newSetFromMap(new MapMaker().weakKeys().makeMap());

	@Override
	public void addTranslatable(Translatable translatable) {
		translatables.add(translatable);
	}

	@Override
	public void removeTranslatable(Translatable translatable) {
		translatables.remove(translatable);
	}

	@Override
	public void translate() {
		// A copy, so a translatable may register or remove others while translating.
		for (Translatable translatable : ImmutableList.copyOf(translatables)) {
			translatable.translate();
		}
	}
}
