package org.fispro.fis;

import com.jgoodies.validation.ValidationResult;
import com.jgoodies.validation.Validator;

import java.util.List;

import org.fispro.fis.output.fuzzy.FuzzyOutput;
import org.fispro.fis.rule.Rule;
import org.fispro.i18n.FisproLocale;

/**
 * Replacement for the maker's fuzzy-inference library class org.fispro.fis.FisValidator: every
 * rule has one premisse per input, each from 0 to the input's MF count, and one conclusion per
 * output, a whole MF number from 1 to the MF count for a fuzzy output.
 */
public class FisValidator implements Validator<Fis> {

	@Override
	public ValidationResult validate(Fis fis) {
		ValidationResult result = new ValidationResult();
		int ruleNumber = 0;
		for (Rule rule : fis.getRules()) {
			ruleNumber++;
			List<Integer> premisses = rule.getPremisses();
			if (premisses.size() != fis.getInputs().size()) {
				addError(result, "FisValidator.premisses.pattern", ruleNumber, premisses.size(), fis.getInputs().size());
			} else {
				for (int i = 0; i < premisses.size(); i++) {
					int mfCount = fis.getInputs().get(i).getMfs().size();
					if (premisses.get(i) < 0 || premisses.get(i) > mfCount) {
						addError(result, "FisValidator.premisse.pattern", ruleNumber, i + 1, mfCount);
					}
				}
			}
			List<Double> conclusions = rule.getConclusions();
			if (conclusions.size() != fis.getOutputs().size()) {
				addError(result, "FisValidator.conclusions.pattern", ruleNumber, conclusions.size(), fis.getOutputs().size());
			} else {
				for (int j = 0; j < conclusions.size(); j++) {
					if (fis.getOutputs().get(j) instanceof FuzzyOutput) {
						int mfCount = ((FuzzyOutput) fis.getOutputs().get(j)).getMfs().size();
						double conclusion = conclusions.get(j);
						if (!(conclusion >= 1 && conclusion <= mfCount && conclusion == Math.rint(conclusion))) {
							addError(result, "FisValidator.conclusion.pattern", ruleNumber, j + 1, mfCount);
						}
					}
				}
			}
		}
		return result;
	}

	private static void addError(ValidationResult result, String key, Object... arguments) {
		result.addError(String.format(FisproLocale.getFisproString(key), arguments), key);
	}
}
