/*
 * Validates any conclusion by handing it a new ConclusionValidationProvider and returning the
 * result that provider holds afterwards.
 */
package org.welnoren.model2.algorithm.data.fusion.operator.fis.rule_base.conclusion;

import com.jgoodies.validation.ValidationResult;
import com.jgoodies.validation.Validator;

public class ConclusionValidator implements Validator<Conclusion> {

	@Override
	public ValidationResult validate(Conclusion conclusion) {
		// A new provider on each call keeps a result from one conclusion from leaking into
		// another.
		ConclusionValidationProvider conclusionValidationProvider = new ConclusionValidationProvider();
		conclusion.accept(conclusionValidationProvider);
		return conclusionValidationProvider.getValidationResult();
	}
}
