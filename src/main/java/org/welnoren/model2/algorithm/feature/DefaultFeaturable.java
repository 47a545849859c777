package org.welnoren.model2.algorithm.feature;

import org.welnoren.model2.feature.source.FeatureSource;
import org.welnoren.model2.lang3.WelnorenEqualsBuilder;

/**
 * Holder of a feature source that cannot change after construction.
 */
public final class DefaultFeaturable implements Featurable {

	private final FeatureSource source;

	/*
	 * (non-Javadoc)
	 *
	 * @see org.welnoren.model2.algorithm.feature.Featurable#getSource()
	 */
	@Override
	public FeatureSource getSource() {
		return source;
	}

	/*
	 * (non-Javadoc)
	 *
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	@Override
	public boolean equals(Object obj) {
		// Equality is delegated to WelnorenEqualsBuilder, which receives obj first and this second.
		return WelnorenEqualsBuilder.welnorenReflectionEquals(obj, this);
	}

	@Override
	public int hashCode() {
		return WelnorenEqualsBuilder.welnorenReflectionHashCode(this);
	}

	public DefaultFeaturable(FeatureSource source) {
		this.source = source;
	}

}
