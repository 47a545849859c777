/*
 * Holds the inputs of an interpolation run together with its result: the feature source and
 * attribute kept by the superclass, a contour wrapped in a ContourableModel, and the interpolation
 * method. Nothing here computes anything, so the result changes only through setResult. Each
 * setter here fires a property change carrying the old and new values. The contour holder and the
 * interpolation are passed to observeBean under PROPERTY_CONTOUR and PROPERTY_INTERPOLATION, and
 * the interpolation is swapped through a matching releaseBean and observeBean pair.
 */
package org.welnoren.model2.process.interpolation;

import org.util.cloning.ClonerUtils;
import org.welnoren.model2.attribute.Attribute;
import org.welnoren.model2.contour.Contour;
import org.welnoren.model2.contour.Contourable;
import org.welnoren.model2.contour.ContourableModel;
import org.welnoren.model2.feature.source.FeatureSource;
import org.welnoren.model2.lang3.WelnorenEqualsBuilder;
import org.welnoren.model2.process.attribute.AbstractAttributeProcessModel;
import org.welnoren.model2.process.interpolation.result.InterpolationResult;

/**
 * The caller computes the result:
 * {@code setResult(getInterpolation().compute(getSource(), getAttribute(), getContour()))}.
 */
public class InterpolationProcessModel extends AbstractAttributeProcessModel implements InterpolationProcess {

	/**
	 * The contour lives in this holder, and getContour and setContour forward to it, so setContour
	 * fires no event from this class itself.
	 */
	private final Contourable contourable;

	private Interpolation interpolation;

	private InterpolationResult result;

	public InterpolationProcessModel(FeatureSource source, Attribute attribute, Contour contour,
			Interpolation interpolation) {
		super(source, attribute, INTERPOLATION_PROCESS_BINDING);
		this.contourable = new ContourableModel(contour);
		this.interpolation = interpolation;
		// The holder is registered rather than the contour, so the observed object stays the same
		// when setContour replaces the contour.
		observeBean(contourable, PROPERTY_CONTOUR);
		observeBean(interpolation, PROPERTY_INTERPOLATION);
	}

	@Override
	public InterpolationProcessModel clone() {
		// The deep clone also copies the stored result, and equals compares every field by
		// reflection, so a clone equals its original.
		return ClonerUtils.deepClone(this);
	}

	@Override
	public boolean equals(Object obj) {
		return WelnorenEqualsBuilder.welnorenReflectionEquals(obj, this);
	}

	@Override
	public Contour getContour() {
		return contourable.getContour();
	}

	@Override
	public void setContour(Contour contour) {
		contourable.setContour(contour);
	}

	@Override
	public Interpolation getInterpolation() {
		return interpolation;
	}

	@Override
	public void setInterpolation(Interpolation interpolation) {
		// The outgoing interpolation is released before the field is overwritten. Done after the
		// assignment, the release would hit the new bean.
		releaseBean(this.interpolation);
		Interpolation oldValue = this.interpolation;
		this.interpolation = interpolation;
		firePropertyChange(PROPERTY_INTERPOLATION, oldValue, interpolation);
		observeBean(interpolation, PROPERTY_INTERPOLATION);
	}

	@Override
	public InterpolationResult getResult() {
		return result;
	}

	@Override
	public void setResult(InterpolationResult result) {
		InterpolationResult oldValue = this.result;
		this.result = result;
		firePropertyChange(PROPERTY_RESULT, oldValue, result);
	}

}
