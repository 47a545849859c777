/*
 * Holds a band's name and value type, both fixed at construction.
 */
package org.welnoren.model2.source.raster.band;

import java.util.Objects;

import org.welnoren.model2.lang3.WelnorenEqualsBuilder;

/**
 * Immutable band metadata; equal when name and binding are equal.
 */
public final class DefaultBand implements Band {

	private final String name;

	private final Class<?> binding;

	public DefaultBand(String name, Class<?> binding) {
		this.name = name;
		this.binding = binding;
	}

	@Override
	public boolean equals(Object obj) {
		return WelnorenEqualsBuilder.welnorenReflectionEquals(this, obj);
	}

	@Override
	public int hashCode() {
		// Combines the same two fields that define equality, so equal bands get equal hashes.
		return Objects.hash(name, binding);
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public Class<?> getBinding() {
		return binding;
	}

}
