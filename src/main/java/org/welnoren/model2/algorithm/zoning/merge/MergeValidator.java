/*
 * Validates a merge by double dispatch: validate hands itself to the merge's accept, and the
 * matching visit overload builds a fresh area or size validator bound to the corresponding maximum
 * model and stores its result. Validate then returns that stored result. Any other visitable
 * reaching the generic visit throws UnsupportedOperationException.
 */
package org.welnoren.model2.algorithm.zoning.merge;

import com.jgoodies.binding.value.ValueModel;
import com.jgoodies.validation.ValidationResult;
import com.jgoodies.validation.Validator;

import net.sf.jga.fn.Visitable;

import org.welnoren.model2.algorithm.zoning.merge.area.AreaMerge;
import org.welnoren.model2.algorithm.zoning.merge.area.AreaMergeValidator;
import org.welnoren.model2.algorithm.zoning.merge.size.SizeMerge;
import org.welnoren.model2.algorithm.zoning.merge.size.SizeMergeValidator;

public class MergeValidator implements Validator<Merge>, MergeVisitor {

	private final ValueModel maxSizeModel;
	private final ValueModel maxAreaModel;
	/**
	 * Written by each visit method and read by validate right after accept, so one instance must
	 * not validate two merges concurrently; if accept calls no visit method, the previous result,
	 * null at first, is returned.
	 */
	private ValidationResult validationResult;

	@Override
	public ValidationResult validate(Merge merge) {
		merge.accept(this);
		return validationResult;
	}

	@Override
	public void visit(AreaMerge areaMerge) {
		AreaMergeValidator areaMergeValidator = new AreaMergeValidator(
				maxAreaModel);
		validationResult = areaMergeValidator.validate(areaMerge);
	}

	@Override
	public void visit(SizeMerge sizeMerge) {
		SizeMergeValidator sizeMergeValidator = new SizeMergeValidator(
				maxSizeModel);
		validationResult = sizeMergeValidator.validate(sizeMerge);

	}

	@Override
	public void visit(Visitable visitable) {
		throw new UnsupportedOperationException();
	}

	public MergeValidator(ValueModel maxSizeModel, ValueModel maxAreaModel) {
		this.maxSizeModel = maxSizeModel;
		this.maxAreaModel = maxAreaModel;
	}

}
