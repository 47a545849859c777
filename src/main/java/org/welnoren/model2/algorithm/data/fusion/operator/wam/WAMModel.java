/*
 * WAM operator bean. It keeps the weight list, returns the fixed name "WAM", routes visits to an
 * OperatorVisitor when possible, and uses reflection-based equality over its fields. setWeights
 * keeps an immutable copy, so the caller's list can change afterwards without touching the model.
 */
package org.welnoren.model2.algorithm.data.fusion.operator.wam;

import com.google.common.collect.ImmutableList;

import java.util.List;

import net.sf.jga.fn.Visitor;

import org.welnoren.model2.algorithm.data.fusion.operator.OperatorVisitor;
import org.welnoren.model2.lang3.WelnorenEqualsBuilder;
import org.util.jgoodies.binding.beans.BeanModel;

public class WAMModel extends BeanModel implements WAM {

	public static final String NAME = "WAM";

	/**
	 * Empty until the weights are set, since a new aggregate has no variables yet.
	 */
	private List<Double> weights = ImmutableList.of();

	@Override
	public void accept(Visitor visitor) {
		// Any visitor other than an OperatorVisitor receives the generic visit call.
		if (visitor instanceof OperatorVisitor)
			((OperatorVisitor) visitor).visit(this);
		else
			visitor.visit(this);
	}

	@Override
	public boolean equals(Object object) {
		return WelnorenEqualsBuilder.welnorenReflectionEquals(object, this);
	}

	@Override
	public String getName() {
		return NAME;
	}

	@Override
	public List<Double> getWeights() {
		return weights;
	}

	@Override
	public void setWeights(List<Double> weights) {
		List<Double> oldWeights = this.weights;
		// copyOf throws NullPointerException for a null list or a null element, and the event
		// carries the stored copy rather than the argument.
		this.weights = ImmutableList.copyOf(weights);
		firePropertyChange(PROPERTY_WEIGHTS, oldWeights, this.weights);
	}
}
