/*
 * Interface for building a validator of indexed rules from the expected premises and conclusions.
 */
package org.welnoren.model2.algorithm.data.fusion.operator.fis.rule_base.rule;

import com.jgoodies.validation.Validator;

import java.util.List;

import org.fispro.fis.rule.Rule;
import org.welnoren.model2.algorithm.data.fusion.operator.fis.rule_base.conclusion.Conclusion;
import org.welnoren.model2.algorithm.data.fusion.operator.fis.rule_base.premisse.Premisse;
import org.util.iterator.Indexed;

public interface RuleValidatorSupplier {
	/**
	 * Returns a validator that checks rules against these two lists.
	 */
	Validator<Indexed<Rule>> get(List<Premisse> premisses, List<Conclusion> conclusions);
}
