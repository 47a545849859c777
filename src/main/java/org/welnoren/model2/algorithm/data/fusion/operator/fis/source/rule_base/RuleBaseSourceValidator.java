/*
 * Checks a RuleBaseSource in two parts handed to accumulateAll. The rule base itself goes through
 * the injected Validator<RuleBase>, and the selected conclusion must belong to that same rule
 * base. A conclusion failure is tagged RULE_BASE_SOURCE_CONCLUSION_ERROR.
 */
package org.welnoren.model2.algorithm.data.fusion.operator.fis.source.rule_base;

import com.google.common.collect.Iterables;
import com.jgoodies.validation.ValidationResult;
import com.jgoodies.validation.Validator;

import java.util.List;

import javax.annotation.Nullable;

import org.welnoren.model2.algorithm.data.fusion.operator.fis.rule_base.RuleBase;
import org.welnoren.model2.algorithm.data.fusion.operator.fis.rule_base.RuleBaseValidator;
import org.welnoren.model2.algorithm.data.fusion.operator.fis.rule_base.conclusion.Conclusion;
import org.welnoren.model2.algorithm.data.fusion.variable.Variable;
import org.util.jgoodies.validation.ValidationResultUtils;

public class RuleBaseSourceValidator implements Validator<RuleBaseSource> {

    private final Validator<RuleBase> ruleBaseValidator;

    /**
     * Rule base validation errors
     */
    public static final String RULE_BASE_SOURCE_CONCLUSION_ERROR =
            "RULE_BASE_SOURCE_CONCLUSION_ERROR";

    /**
     * The public path uses a RuleBaseValidator built from the variables, while the package-private
     * constructor accepts any Validator<RuleBase>.
     */
    public RuleBaseSourceValidator(List<Variable> variables) {
        this(new RuleBaseValidator(variables));
    }

    @Override
    public ValidationResult validate(RuleBaseSource ruleBaseSource) {
        return ValidationResultUtils.accumulateAll(
                () -> validateRuleBase(ruleBaseSource.getRuleBase()),
                () -> validateConclusion(ruleBaseSource.getRuleBase(),
                        ruleBaseSource.getConclusion()));
    }

    private ValidationResult validateConclusion(RuleBase ruleBase, @Nullable Conclusion conclusion) {
        // Membership is tested by identity, not equals, so a conclusion that equals one in
        // getConclusions but is a distinct object fails. Example: with conclusions p and q in the
        // rule base, a source holding a copy of p reports p as not found.
        if (!Iterables.tryFind(ruleBase.getConclusions(), c -> c == conclusion).isPresent()) {
            return ValidationResultUtils.validationResultError(
                    String.format("Conclusion '%s' not found in rule base",
                            conclusion != null ? conclusion.getName() : null),
                    RULE_BASE_SOURCE_CONCLUSION_ERROR);
        }
        return ValidationResult.EMPTY;
    }

    private ValidationResult validateRuleBase(RuleBase ruleBase) {
        return ruleBaseValidator.validate(ruleBase);
    }

    RuleBaseSourceValidator(Validator<RuleBase> ruleBaseValidator) {
        this.ruleBaseValidator = ruleBaseValidator;
    }

}
