/*
 * Checks that a FIS file can be used with a given list of variables. The file must first pass a
 * file-level check. The FIS read from the shared cache must then have inputs named like the
 * variables and in the same order, at least one output and at least one rule. Every input and
 * output must lie on the closed range [0, 1], and the FIS must also pass a general FIS validator.
 * Each check returns a ValidationResult, and the results are combined through
 * ValidationResultUtils, with each failure tagged by one of the error keys declared here.
 */
package org.welnoren.model2.algorithm.data.fusion.operator.fis.file;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.Iterables;
import com.jgoodies.validation.ValidationResult;
import com.jgoodies.validation.Validator;

import java.io.File;
import java.util.List;

import lombok.SneakyThrows;

import org.fispro.fis.Fis;
import org.fispro.fis.FisValidator;
import org.fispro.fis.caching.FisCache;
import org.fispro.fis.input.Input;
import org.fispro.fis.output.Output;
import org.fispro.fis.rule.Rule;
import org.welnoren.i18n.WelnorenLocale;
import org.welnoren.model2.algorithm.data.fusion.variable.Variable;
import org.util.jgoodies.validation.ValidationResultUtils;
import org.util.jgoodies.validation.file.FileReadableValidator;
import org.util.jgoodies.validation.file.FileValidator;
import org.util.object.NamedUtils;

public class FisFileValidator implements FileValidator {

	/**
	 * Checks the file itself; the public constructor supplies a readability check here.
	 */
	private final FileValidator fileValidator;

	private final Validator<Fis> fisValidator;

	/**
	 * Expected inputs: their names, in this order, must match the FIS input names one for one.
	 */
	private final List<Variable> variables;

	/**
	 * Source of the parsed Fis for a given file, shared with whoever created this validator.
	 */
	private final FisCache fisCache;

	/**
	 * Keys attached to each error so callers can tell which check failed without reading the
	 * localized message.
	 */
	public final static String FIS_INPUT_NAMES_ERROR = "FIS_INPUT_NAMES_ERROR";

	public final static String FIS_OUTPUT_SIZE_ERROR = "FIS_OUTPUT_SIZE_ERROR";

	public final static String FIS_RULE_SIZE_ERROR = "FIS_RULE_SIZE_ERROR";

	public FisFileValidator(List<Variable> variables, FisCache fisCache) {
		this(new FileReadableValidator(), new FisValidator(), variables, fisCache);
	}

	@Override
	public ValidationResult validate(File file) {
		// Both checks are handed over as suppliers, so ValidationResultUtils.accumulateAll decides
		// when each runs; the FIS checks read the file only through the cache.
		return ValidationResultUtils.accumulateAll(() -> fileValidator.validate(file), () -> validateFis(fisCache, file));
	}

	/**
	 * Lombok rethrows any checked exception from fisCache.get without declaring it, so a file that
	 * cannot be loaded surfaces as an exception rather than as a validation error.
	 */
	@SneakyThrows
	private ValidationResult validateFis(FisCache fisCache, File file) {
		Fis fis = fisCache.get(file);
		return ValidationResultUtils.accumulateAll(() -> validateInputs(fis.getInputs(), file), () -> validateOutputs(fis.getOutputs(), file), () -> validateRules(fis.getRules(), file), () -> fisValidator.validate(fis));
	}

	private ValidationResult validateInputNames(List<Input> inputs, File file) {
		List<String> variableNames = ImmutableList.copyOf(NamedUtils.toNames(variables));
		List<String> inputNames = ImmutableList.copyOf(NamedUtils.toNames(inputs));
		// elementsEqual compares both size and order: variables [a, b] against inputs [b, a], or
		// against [a], give FIS_INPUT_NAMES_ERROR, whose message names the file, the variable
		// count and the expected names.
		return Iterables.elementsEqual(variableNames, inputNames) ? ValidationResult.EMPTY
				: ValidationResultUtils.validationResultError(String.format(WelnorenLocale.getWelnorenString("TheFISMustContainInputs.pattern"), file, variables.size(), variableNames), FIS_INPUT_NAMES_ERROR);
	}

	private ValidationResult validateInputRanges(List<Input> inputs) {
		return ValidationResultUtils.validateAll(inputs, new InputRangeValidator());
	}

	private ValidationResult validateInputs(List<Input> inputs, File file) {
		// Both the name check and the range check are computed before combining, so a name
		// mismatch still reports range errors too.
		return ValidationResultUtils.validateAll(validateInputNames(inputs, file), validateInputRanges(inputs));
	}

	private ValidationResult validateOutputRanges(List<Output> outputs) {
		return ValidationResultUtils.validateAll(outputs, new OutputRangeValidator());
	}

	private ValidationResult validateOutputs(List<Output> outputs, File file) {
		return ValidationResultUtils.validateAll(validateOutputSize(outputs, file), validateOutputRanges(outputs));
	}

	private ValidationResult validateOutputSize(List<Output> outputs, File file) {
		// An empty list is the only failing case; the outputs themselves are checked by the range
		// validator.
		return outputs.isEmpty() ? ValidationResultUtils.validationResultError(String.format(WelnorenLocale.getWelnorenString("TheFISMustContainOutputs.pattern"), file), FIS_OUTPUT_SIZE_ERROR) : ValidationResult.EMPTY;
	}

	private ValidationResult validateRules(List<Rule> rules, File file) {
		// Only an empty rule list fails here; the rules' content is left to the FIS validator.
		return rules.isEmpty() ? ValidationResultUtils.validationResultError(String.format(WelnorenLocale.getWelnorenString("TheFISMustContainRules.pattern"), file), FIS_RULE_SIZE_ERROR) : ValidationResult.EMPTY;
	}

	/**
	 * Takes the collaborators directly so they can be replaced; the public constructor delegates
	 * here.
	 */
	FisFileValidator(FileValidator fileValidator, Validator<Fis> fisValidator, List<Variable> variables, FisCache fisCache) {
		this.fileValidator = fileValidator;
		this.fisValidator = fisValidator;
		this.variables = variables;
		this.fisCache = fisCache;
	}

}
