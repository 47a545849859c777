package org.welnoren.model2.style.brewer.classification.classifier;

import org.welnoren.model2.lang3.WelnorenEqualsBuilder;

/**
 * A classifier is stateless: two classifiers of the same class are equal, so the copy held by a
 * cloned style still matches.
 */
public abstract class AbstractClassifierModel implements Classifier {

	private final String name;

	protected AbstractClassifierModel(String name) {
		this.name = name;
	}

	@Override
	public boolean equals(Object obj) {
		return WelnorenEqualsBuilder.welnorenReflectionEquals(this, obj);
	}

	@Override
	public int hashCode() {
		return getClass().hashCode();
	}

	@Override
	public String getName() {
		return name;
	}

}
