/*
 * Immutable holder of one opportunity outcome: threshold, index, error, the areas of classes A and
 * B, and the result map, all set once in the constructor. The getters box the primitives into
 * Double, so they never return null. The map is returned as it was given.
 */
package org.welnoren.model2.process.opportunity.result;

import com.jgoodies.binding.beans.Model;

import org.welnoren.model2.feature.source.FeatureSource;
import org.welnoren.model2.lang3.WelnorenEqualsBuilder;

/**
 * Immutable result of an opportunity computation; OpportunityProcessModel says what each value is.
 */
public final class DefaultResult extends Model implements Result {

	private final double threshold;

	/**
	 * Kept cells over cells with a value, so it lies between 0 and 1. It is NaN when the grid has
	 * no valued cell, because that is 0 / 0.
	 */
	private final double index;

	private final double error;

	/**
	 * The count of kept A cells times the grid size squared, in squared source units.
	 */
	private final double siteA;

	private final double siteB;

	private final FeatureSource map;

	public DefaultResult(double threshold, double index, double error, double siteA, double siteB,
			FeatureSource map) {
		this.threshold = threshold;
		this.index = index;
		this.error = error;
		this.siteA = siteA;
		this.siteB = siteB;
		this.map = map;
	}

	@Override
	public boolean equals(Object obj) {
		// The class extends Model, but every field is final and set only in the constructor, so no
		// property change ever fires.
		return WelnorenEqualsBuilder.welnorenReflectionEquals(obj, this);
	}

	@Override
	public Double getThreshold() {
		return threshold;
	}

	@Override
	public Double getIndex() {
		return index;
	}

	@Override
	public Double getError() {
		return error;
	}

	@Override
	public Double getSiteA() {
		return siteA;
	}

	@Override
	public Double getSiteB() {
		return siteB;
	}

	@Override
	public FeatureSource getMap() {
		return map;
	}
}
