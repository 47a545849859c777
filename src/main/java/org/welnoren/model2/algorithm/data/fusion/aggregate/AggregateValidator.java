/*
 * Validates one aggregate through four checks: its name, the count of its variables, its operator
 * against those variables, and each variable in turn. The checks are wrapped as Suppliers and
 * handed to ValidationResultUtils.accumulateAll. The constructors differ only in which parts they
 * build. The two-argument one looks up the name validator as a Spring bean by name, and the
 * three-argument one keeps the default count and operator checks but takes the name and variable
 * validators from the caller.
 */
package org.welnoren.model2.algorithm.data.fusion.aggregate;

import com.jgoodies.validation.ValidationResult;
import com.jgoodies.validation.Validator;

import java.util.List;
import java.util.function.Supplier;

import org.fispro.fis.caching.FisCache;
import org.welnoren.i18n.WelnorenLocale;
import org.welnoren.model2.algorithm.data.fusion.operator.Operator;
import org.welnoren.model2.algorithm.data.fusion.operator.OperatorValidator;
import org.welnoren.model2.algorithm.data.fusion.variable.Variable;
import org.welnoren.model2.algorithm.data.fusion.variable.VariableValidator;
import org.welnoren.model2.feature.source.FeatureSource;
import org.util.jgoodies.validation.ValidationResultUtils;
import org.util.jgoodies.validation.binary.BinaryValidator;
import org.util.object.Named;
import org.util.spring.BeanProvider;

public class AggregateValidator implements Validator<Aggregate> {

    private final Validator<Named> namedValidator;
    private final Validator<Integer> variableSizeValidator;
    private final BinaryValidator<Operator, List<Variable>> operatorValidator;
    private final Validator<Variable> variableValidator;

    public AggregateValidator(FeatureSource featureSource, FisCache fisCache) {
        // The bean is fetched as a raw Validator, so its element type is not checked at lookup.
        this(BeanProvider.getBean("fusionNamedMatchingValidator", Validator.class),
                new VariableSizeValidator(), new OperatorBinaryValidator(fisCache),
                new VariableValidator(featureSource, fisCache));
    }

	/**
	 * Used when the caller already holds name and variable validators.
	 */
	public AggregateValidator(Validator<Named> namedValidator,
			Validator<Variable> variableValidator, FisCache fisCache) {
		this(namedValidator, new VariableSizeValidator(),
				new OperatorBinaryValidator(fisCache), variableValidator);
	}

    @Override
    public ValidationResult validate(final Aggregate aggregate) {

        Supplier<ValidationResult> nameCheck = () -> namedValidator.validate(aggregate);
        Supplier<ValidationResult> variableSizeCheck = () -> variableSizeValidator.validate(aggregate.getVariableSize());
        // The operator is checked against the aggregate's current variable list, not on its own.
        Supplier<ValidationResult> operatorCheck = () -> operatorValidator.validate(aggregate.getOperator(), aggregate.getVariables());
        Supplier<ValidationResult> variablesCheck = () -> ValidationResultUtils.validateAll(aggregate.getVariables(), variableValidator);

        return ValidationResultUtils.accumulateAll(nameCheck, variableSizeCheck, operatorCheck, variablesCheck);

    }

	public AggregateValidator(Validator<Named> namedValidator,
            Validator<Integer> variableSizeValidator,
            BinaryValidator<Operator, List<Variable>> operatorValidator,
            Validator<Variable> variableValidator) {
        this.namedValidator = namedValidator;
        this.variableSizeValidator = variableSizeValidator;
        this.operatorValidator = operatorValidator;
        this.variableValidator = variableValidator;
    }

    /**
     * Adapts OperatorValidator, which needs the variable list at construction, to a two-argument
     * check by building a new one on each call.
     */
    private static class OperatorBinaryValidator implements BinaryValidator<Operator, List<Variable>> {

        private final FisCache fisCache;

        public OperatorBinaryValidator(FisCache fisCache) {
            this.fisCache = fisCache;
        }

        @Override
        public ValidationResult validate(Operator operator, List<Variable> variables) {
            OperatorValidator operatorValidator = new OperatorValidator(variables, fisCache);
            return operatorValidator.validate(operator);
        }
    }

    private static class VariableSizeValidator implements Validator<Integer> {

        public static final String VARIABLE_SIZE_ERROR = "VARIABLE_SIZE_ERROR";

        @Override
        public ValidationResult validate(Integer variableSize) {
            // At least two variables are required: 2 passes with an empty result, while 1 or 0
            // yields an error keyed VARIABLE_SIZE_ERROR with a localized message.
            return variableSize > 1
                    ? ValidationResult.EMPTY
                    : ValidationResultUtils.validationResultError(WelnorenLocale.getWelnorenString("SelectAtLeast2Inputs.text"),
                            VARIABLE_SIZE_ERROR);
        }
    }

}
