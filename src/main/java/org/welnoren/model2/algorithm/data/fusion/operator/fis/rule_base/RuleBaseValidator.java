/*
 * Checks a whole fuzzy rule base against the list of input variables it is meant to cover.
 * validate combines three groups of checks through ValidationResultUtils.accumulateAll: premises
 * against the variables, conclusions, and rules. Premise i is checked against variable i, so the
 * order of the variables list matters. Rule checks build a fresh rule validator from the base's
 * own premises and conclusions, then look for rules whose premise lists repeat. The checking
 * collaborators are fields, so other validators can be passed in through the package-private
 * constructor.
 */
package org.welnoren.model2.algorithm.data.fusion.operator.fis.rule_base;

import com.google.common.base.Function;
import com.google.common.collect.Iterables;
import com.google.common.collect.Sets;
import com.jgoodies.validation.ValidationResult;
import com.jgoodies.validation.Validator;

import edu.rice.cs.plt.iter.IterUtil;
import edu.rice.cs.plt.tuple.Pair;

import java.util.List;
import java.util.Set;
import java.util.function.Supplier;

import org.fispro.fis.rule.Rule;
import org.welnoren.i18n.WelnorenLocale;
import org.welnoren.model2.algorithm.data.fusion.operator.fis.rule_base.conclusion.Conclusion;
import org.welnoren.model2.algorithm.data.fusion.operator.fis.rule_base.conclusion.ConclusionValidator;
import org.welnoren.model2.algorithm.data.fusion.operator.fis.rule_base.granular.GranularUtils;
import org.welnoren.model2.algorithm.data.fusion.operator.fis.rule_base.premisse.Premisse;
import org.welnoren.model2.algorithm.data.fusion.operator.fis.rule_base.premisse.PremisseNamedValidator;
import org.welnoren.model2.algorithm.data.fusion.operator.fis.rule_base.premisse.PremisseValidator;
import org.welnoren.model2.algorithm.data.fusion.operator.fis.rule_base.rule.RuleValidator;
import org.welnoren.model2.algorithm.data.fusion.operator.fis.rule_base.rule.RuleValidatorSupplier;
import org.welnoren.model2.algorithm.data.fusion.variable.Variable;
import org.util.iterator.Indexed;
import org.util.iterator.With;
import org.util.jgoodies.validation.ValidationResultUtils;
import org.util.jgoodies.validation.binary.BinaryValidationResultUtils;
import org.util.jgoodies.validation.binary.BinaryValidator;
import org.util.object.Named;
import org.util.object.NamedUtils;
import org.util.object.UniqueNamedValidator;

public class RuleBaseValidator implements Validator<RuleBase> {

	/**
	 * Checks one premise paired with the variable at the same position in the variables list.
	 */
	private final BinaryValidator<Premisse, Variable> premisseValidator;
	private final Validator<Conclusion> conclusionValidator;
	private final Validator<Iterable<? extends Named>> namedsValidator;
	private final RuleValidatorSupplier ruleValidatorSupplier;

	/**
	 * The expected inputs, in order: their count fixes the required number of premises, and their
	 * names appear in the premise error message.
	 */
	private final List<Variable> variables;

	/**
	 * Error keys attached to results. PREMISSE_NAMES_ERROR stands in for any NAME_ERROR that the
	 * per-premise name check reports.
	 */
	public static final String PREMISSE_SIZE_ERROR = "PREMISSE_SIZE_ERROR";
	public static final String PREMISSE_NAMES_ERROR = "PREMISSE_NAMES_ERROR";

	public static final String CONCLUSION_SIZE_ERROR = "CONCLUSION_SIZE_ERROR";
	public static final String RULE_SIZE_ERROR = "RULE_SIZE_ERROR";
	public static final String RULE_DUPLICATE_ERROR = "RULE_DUPLICATE_ERROR";

	/**
	 * Uses the default validators. The lambda builds a new RuleValidator for each premise and
	 * conclusion list it is given.
	 */
	public RuleBaseValidator(List<Variable> variables) {
		this(new PremisseValidator(), new ConclusionValidator(), new UniqueNamedValidator(),
				(premisses, conclusions) -> new RuleValidator(premisses, conclusions), variables);
	}

	/**
	 * Both the size check and the name check use this one message, which gives the expected input
	 * count and names. With two variables named a and b, the pattern is filled with 2 and the
	 * names of a and b. Only the error code differs between the two checks.
	 */
	private ValidationResult premisseValidationError(String code) {
		return ValidationResultUtils.validationResultError(
				String.format(WelnorenLocale.getWelnorenString("TheRuleBaseMustContainInputs.pattern"), variables.size(),
						NamedUtils.toNames(variables)),
				code);
	}

	/**
	 * Maps a (granularity, premise value) pair to the predicate text that GranularUtils gives for
	 * it. The result is used only when building the duplicate-rule message.
	 */
	private Function<Pair<Integer, Integer>, String> toPredicate() {
		return new Function<Pair<Integer, Integer>, String>() {
			@Override
			public String apply(Pair<Integer, Integer> input) {
				return GranularUtils.getPredicate(input.first(), input.second());
			}
		};
	}

	private Iterable<String> toPredicates(Iterable<Integer> granularities, List<Integer> premisses) {
		// Pairs each premise's granularity with the rule's value at the same position, then maps
		// each pair lazily to its predicate.
		return Iterables.transform(IterUtil.zip(granularities, premisses), toPredicate());
	}

	@Override
	public ValidationResult validate(RuleBase ruleBase) {
		return ValidationResultUtils
				.accumulateAll(() -> validatePremisses(ruleBase.getPremisses()),
						() -> validateConclusions(ruleBase.getConclusions()), () -> validateRules(ruleBase));
	}

	private ValidationResult validateConclusionNames(List<Conclusion> conclusions) {
		return namedsValidator.validate(conclusions);
	}

	private ValidationResult validateConclusions(List<Conclusion> conclusions) {
		return ValidationResultUtils.accumulateAll(() -> validateConclusionSize(conclusions),
				() -> validateConclusionNames(conclusions),
				() -> ValidationResultUtils.validateAll(conclusions, conclusionValidator));
	}

	/**
	 * An empty conclusion list is an error, because a rule base needs at least one output.
	 */
	private ValidationResult validateConclusionSize(List<Conclusion> conclusions) {
		return conclusions.isEmpty()
				? ValidationResultUtils.validationResultError(
						WelnorenLocale.getWelnorenString("TheRuleBaseHasNoConclusions.text"),
						CONCLUSION_SIZE_ERROR)
				: ValidationResult.EMPTY;
	}

	private ValidationResult validateHasRules(RuleBase ruleBase) {
		return ruleBase.hasRules() ? ValidationResult.EMPTY : ValidationResultUtils.validationResultError(
				WelnorenLocale.getWelnorenString("TheRuleBaseHasNoRules.text"), RULE_SIZE_ERROR);
	}

	private ValidationResult validatePremisseNames(List<Premisse> premisses) {
		// Checks each premise's name against its matching variable. If any of these checks reports
		// NAME_ERROR, the detailed result is replaced by the single expected-inputs message.
		// Otherwise the detailed result is returned unchanged.
		ValidationResult validationResult = BinaryValidationResultUtils.validateAll(premisses, variables,
				new PremisseNamedValidator());
		return ValidationResultUtils.hasError(validationResult, "NAME_ERROR")
				? premisseValidationError(PREMISSE_NAMES_ERROR)
				: validationResult;
	}

	private ValidationResult validatePremisses(List<Premisse> premisses) {
		return ValidationResultUtils.accumulateAll(() -> validatePremisseSize(premisses),
				() -> validatePremisseNames(premisses),
				() -> BinaryValidationResultUtils.validateAll(premisses, variables, premisseValidator));
	}

	private ValidationResult validatePremisseSize(List<Premisse> premisses) {
		// The number of premises must equal the number of variables exactly. Both too few and too
		// many give PREMISSE_SIZE_ERROR.
		return premisses.size() == variables.size() ? ValidationResult.EMPTY
				: premisseValidationError(PREMISSE_SIZE_ERROR);
	}

	private ValidationResult validateRules(List<Rule> rules, List<Premisse> premisses, List<Conclusion> conclusions) {
		// Rules are passed with their indexes so the rule validator can refer to positions. One
		// validator is built per call, from the current premises and conclusions.
		return ValidationResultUtils.validateAll(With.index(rules), ruleValidatorSupplier.get(premisses, conclusions));
	}

	/**
	 * The has-rules check does not stop the other two checks. On a base with no rules, the
	 * per-rule and duplicate checks simply find nothing to check.
	 */
	private ValidationResult validateRules(RuleBase ruleBase) {
		return ValidationResultUtils.accumulateAll(() -> validateHasRules(ruleBase),
				() -> validateRules(ruleBase.getRules(), ruleBase.getPremisses(), ruleBase.getConclusions()),
				() -> validateUniqueRule(ruleBase.getRules(), GranularUtils.toGranularities(ruleBase.getPremisses())));
	}

	private ValidationResult validateUniqueRule(List<Rule> rules, Iterable<Integer> granularities) {
		// Rules are compared by their lists of premise values, using List equality. For rules with
		// premises [1,2], [3,1], [1,2], the third add returns false and that rule is reported.
		Set<List<Integer>> premisses = Sets.newHashSet();
		for (Indexed<Rule> indexedRule : With.index(rules)) {
			if (!premisses.add(indexedRule.value.getPremisses())) {
				// Only the first repeat is reported, and the loop stops there. The index is shown
				// 1-based, so the rule at index 2 appears as "3", followed by its predicates.
				return ValidationResultUtils.validationResultError(String.format("The rule %s %s already exist",
						indexedRule.index + 1, toPredicates(granularities, indexedRule.value.getPremisses())),
						RULE_DUPLICATE_ERROR);
			}
		}
		return ValidationResult.EMPTY;
	}

	/**
	 * Package-private so other validators can be supplied. The references, including the variables
	 * list, are stored as given.
	 */
	RuleBaseValidator(BinaryValidator<Premisse, Variable> premisseValidator, Validator<Conclusion> conclusionValidator,
			Validator<Iterable<? extends Named>> namedsValidator, RuleValidatorSupplier ruleValidatorSupplier,
			List<Variable> variables) {
		this.premisseValidator = premisseValidator;
		this.conclusionValidator = conclusionValidator;
		this.namedsValidator = namedsValidator;
		this.ruleValidatorSupplier = ruleValidatorSupplier;
		this.variables = variables;
	}
}
