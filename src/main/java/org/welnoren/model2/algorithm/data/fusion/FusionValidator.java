/*
 * Validates a whole fusion by combining three checks: the names of all variables, each input, and
 * each aggregate. Each check is wrapped in a Supplier and passed to
 * ValidationResultUtils.accumulateAll, which decides how the results are gathered. The public
 * constructor builds the default validators from a feature source and a FIS cache, while the
 * package-private one takes them ready-made.
 */
package org.welnoren.model2.algorithm.data.fusion;

import com.jgoodies.validation.ValidationResult;
import com.jgoodies.validation.Validator;

import java.util.function.Supplier;

import org.fispro.fis.caching.FisCache;
import org.welnoren.model2.algorithm.data.fusion.aggregate.Aggregate;
import org.welnoren.model2.algorithm.data.fusion.aggregate.AggregateValidator;
import org.welnoren.model2.algorithm.data.fusion.input.Input;
import org.welnoren.model2.algorithm.data.fusion.input.InputValidator;
import org.welnoren.model2.feature.source.FeatureSource;
import org.util.jgoodies.validation.ValidationResultUtils;
import org.util.object.Named;
import org.util.object.UniqueNamedValidator;

// TODO see if extracting to AbstractHierarchicalValidator (using Sequence) adds any benefits or no... to discover
public class FusionValidator implements Validator<DataFusion> {

    private final Validator<Iterable<? extends Named>> namedsValidator;
    private final Validator<Input> inputValidator;
    private final Validator<Aggregate> aggregateValidator;

    public FusionValidator(FeatureSource featureSource, FisCache fisCache) {
        this(new UniqueNamedValidator(),
                new InputValidator(featureSource),
                new AggregateValidator(featureSource, fisCache));
    }

    @Override
    public ValidationResult validate(final DataFusion dataFusion) {

        // Names are checked on the combined list from getVariables, inputs first, so the name
        // validator sees both kinds at once.
        Supplier<ValidationResult> namesCheck = () -> namedsValidator.validate(dataFusion.getVariables());
        Supplier<ValidationResult> inputsCheck = () -> ValidationResultUtils.validateAll(dataFusion.getInputs(), inputValidator);
        // Each aggregate's validator also validates that aggregate's own variables, so the inputs
        // it uses are checked again there.
        Supplier<ValidationResult> aggregatesCheck = () -> ValidationResultUtils.validateAll(dataFusion.getAggregates(), aggregateValidator);

        return ValidationResultUtils.accumulateAll(namesCheck, inputsCheck, aggregatesCheck);

    }

    /**
     * Lets code in this package supply its own three validators.
     */
    FusionValidator(Validator<Iterable<? extends Named>> namedsValidator, Validator<Input> inputValidator, Validator<Aggregate> aggregateValidator) {
		this.namedsValidator = namedsValidator;
		this.inputValidator = inputValidator;
		this.aggregateValidator = aggregateValidator;
	}

}
