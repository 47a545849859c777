/*
 * Validates a neighborhood by double dispatch: validate passes itself to the neighborhood's
 * accept, and the matching visit overload runs a freshly created all-neighbors or edge-length
 * validator and stores its result. Validate then returns that result. Neither branch needs a
 * maximum model, unlike the merge validator. A generic visitable reaching visit(Visitable) throws
 * UnsupportedOperationException.
 */
package org.welnoren.model2.algorithm.zoning.neighborhood;

import com.jgoodies.validation.ValidationResult;
import com.jgoodies.validation.Validator;

import net.sf.jga.fn.Visitable;

import org.welnoren.model2.algorithm.zoning.neighborhood.all.AllNeighbors;
import org.welnoren.model2.algorithm.zoning.neighborhood.all.AllNeighborsValidator;
import org.welnoren.model2.algorithm.zoning.neighborhood.edge_length.EdgeLengthNeighborhood;
import org.welnoren.model2.algorithm.zoning.neighborhood.edge_length.EdgeLengthNeighborhoodValidator;

public class NeighborhoodValidator implements Validator<Neighborhood>,
		NeighborhoodVisitor {

	/**
	 * Shared between validate and the visit methods, so one instance must not run concurrent
	 * validations; it keeps the previous result if accept calls no visit method.
	 */
	private ValidationResult validationResult;

	@Override
	public ValidationResult validate(Neighborhood neighborhood) {
		neighborhood.accept(this);
		return validationResult;
	}

	@Override
	public void visit(AllNeighbors allNeighbors) {
		AllNeighborsValidator allNeighborsValidator = new AllNeighborsValidator();
		validationResult = allNeighborsValidator.validate(allNeighbors);
	}

	@Override
	public void visit(EdgeLengthNeighborhood edgeLengthNeighborhood) {
		EdgeLengthNeighborhoodValidator edgeLengthNeighborhoodValidator = new EdgeLengthNeighborhoodValidator();
		validationResult = edgeLengthNeighborhoodValidator
				.validate(edgeLengthNeighborhood);
	}

	@Override
	public void visit(Visitable visitable) {
		throw new UnsupportedOperationException();
	}

}
