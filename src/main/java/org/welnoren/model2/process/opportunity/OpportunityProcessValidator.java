/*
 * Validates a whole opportunity process by combining child validators for the attribute settings,
 * the machine, the interpolation, and the machine footprint against the interpolation grid. It
 * also checks the process's own threshold and percentage. The grid range and nMax ceiling given to
 * the constructor go only to the interpolation validator. Results are merged through
 * ValidationResultUtils.validateAll, and absent optional values add nothing.
 */
package org.welnoren.model2.process.opportunity;

import com.google.common.base.Optional;
import com.google.common.collect.Range;
import com.jgoodies.validation.Severity;
import com.jgoodies.validation.ValidationResult;
import com.jgoodies.validation.Validator;
import com.jgoodies.validation.message.SimpleValidationMessage;

import org.welnoren.i18n.WelnorenLocale;
import org.welnoren.model2.process.attribute.AttributeProcess;
import org.welnoren.model2.process.attribute.AttributeProcessValidator;
import org.welnoren.model2.process.interpolation.Interpolation;
import org.welnoren.model2.process.interpolation.InterpolationValidator;
import org.welnoren.model2.process.opportunity.machine.Machine;
import org.welnoren.model2.process.opportunity.machine.MachineValidator;
import org.welnoren.model2.process.opportunity.machine.footprint.FootprintValidator;
import org.util.jgoodies.validation.ValidationResultUtils;
import org.util.jgoodies.validation.range.RangeContainValidatorUtils;

public class OpportunityProcessValidator implements
        Validator<OpportunityProcess> {

    /**
     * These two child validators take no settings and are created with the instance; the other two
     * are built in the constructor from its arguments.
     */
    private final AttributeProcessValidator attributeProcessValidator = new AttributeProcessValidator();
    private final MachineValidator machineValidator = new MachineValidator();
    private final InterpolationValidator interpolationValidator;
    private final FootprintValidator footprintValidator;

    public OpportunityProcessValidator(Range<Double> gridRange, int maxNMax) {
        this.interpolationValidator = new InterpolationValidator(gridRange,
                maxNMax);
        this.footprintValidator = new FootprintValidator();
    }

    @Override
    public ValidationResult validate(OpportunityProcess opportunityProcess) {
        // Every argument is evaluated before validateAll is called, so all five checks run; the
        // machine and interpolation are each read twice, once for their own check and once for the
        // footprint.
        return ValidationResultUtils.validateAll(
                validateAttributeProcess(opportunityProcess),
                validateMachine(opportunityProcess.getMachine()),
                validateInterpolation(opportunityProcess.getInterpolation()),
                validateFootprint(opportunityProcess.getMachine(),
                        opportunityProcess.getInterpolation()),
                validateOpportunity(opportunityProcess));
    }

    private ValidationResult validateAttributeProcess(
            AttributeProcess attributeProcess) {
        return this.attributeProcessValidator.validate(attributeProcess);
    }

    private ValidationResult validateFootprint(Machine machine,
            Interpolation interpolation) {
        // The footprint is judged together with the interpolation's grid, which is why this check
        // needs two parts of the process.
        return this.footprintValidator.validate(machine.getFootprint(),
                interpolation.getGrid());
    }

    private ValidationResult validateInterpolation(
            Interpolation interpolation) {
        return this.interpolationValidator.validate(interpolation);
    }

    private ValidationResult validateMachine(Machine machine) {
        return this.machineValidator.validate(machine);
    }

    private ValidationResult validateOpportunity(
            OpportunityProcess opportunityProcess) {
        // Threshold comes first, then percentage; an absent value in either contributes an empty
        // result.
        return ValidationResultUtils.concatValidationResults(
                validateThreshold(opportunityProcess.getThreshold()),
                validatePercentage(opportunityProcess.getPercentage()));
    }

    private ValidationResult validatePercentage(double percentage) {
        // The accepted range is [0, 0.5): 0.2 passes, while 0.5 or any negative value fails with
        // one error built from the MustBeLessThan50 pattern and the percentage label.
        return RangeContainValidatorUtils.rangeValidator(
                Range.closedOpen(0d, 0.5d), new SimpleValidationMessage(
                        String.format(WelnorenLocale.getWelnorenString("MustBeLessThan50.pattern"),
                                WelnorenLocale.getWelnorenString("Percentage.text")),
                        Severity.ERROR)).validate(percentage);
    }

    private ValidationResult validatePercentage(Optional<Double> percentage) {
        return percentage.isPresent() ? validatePercentage(percentage.get())
                : ValidationResult.EMPTY;
    }

    private ValidationResult validateThreshold(Double threshold) {
        // Any present threshold is accepted as is, so neither presence nor absence adds a message.
        return ValidationResult.EMPTY;
    }

    private ValidationResult validateThreshold(Optional<Double> threshold) {
        return threshold.isPresent() ? validateThreshold(threshold.get())
                : ValidationResult.EMPTY;
    }
}
