/*
 * Validates an opportunity process by running three checks and merging their results into one
 * ValidationResult: the machine's own parameters through MachineValidator, the interpolation
 * settings through InterpolationValidator, and the machine footprint against the interpolation
 * grid through FootprintValidator. The three validators are fixed at construction, either built
 * from a grid range and maxNMax or passed in, and are reused on every call. A null machine or
 * interpolation ends in a NullPointerException, at the latest in the footprint check.
 */
package org.welnoren.model2.process.opportunity.interpolation;

import com.google.common.collect.Range;
import com.jgoodies.validation.ValidationResult;
import com.jgoodies.validation.Validator;

import org.welnoren.model2.process.interpolation.Interpolation;
import org.welnoren.model2.process.interpolation.InterpolationValidator;
import org.welnoren.model2.process.opportunity.OpportunityProcess;
import org.welnoren.model2.process.opportunity.machine.Machine;
import org.welnoren.model2.process.opportunity.machine.MachineValidator;
import org.welnoren.model2.process.opportunity.machine.footprint.Footprint;
import org.welnoren.model2.process.opportunity.machine.footprint.FootprintValidator;
import org.util.jgoodies.validation.ValidationResultUtils;

public class OpportunityInterpolationValidator implements Validator<OpportunityProcess> {

	private final MachineValidator machineValidator;
	
	private final FootprintValidator footprintValidator;

	private final InterpolationValidator interpolationValidator;

	/**
	 * Only the InterpolationValidator takes gridRange and maxNMax; the machine and footprint
	 * validators are built with no settings.
	 */
	public OpportunityInterpolationValidator(Range<Double> gridRange,
			int maxNMax) {
		this.machineValidator = new MachineValidator();
		this.footprintValidator = new FootprintValidator();
		this.interpolationValidator = new InterpolationValidator(gridRange,
				maxNMax);
	}

	/**
	 * The arguments are not checked for null, so a null validator fails only when validate runs.
	 */
	public OpportunityInterpolationValidator(MachineValidator machineValidator,
			FootprintValidator footprintValidator,
			InterpolationValidator interpolationValidator) {
		this.machineValidator = machineValidator;
		this.footprintValidator = footprintValidator;
		this.interpolationValidator = interpolationValidator;
	}

	@Override
	public ValidationResult validate(OpportunityProcess opportunityProcess) {
		// Java evaluates all three arguments before validateAll is called, so every check runs
		// even when an earlier one already reports errors.
		return ValidationResultUtils.validateAll(validateMachine(opportunityProcess.getMachine()),
				validateInterpolation(opportunityProcess.getInterpolation()),
				this.validateFootprint(opportunityProcess.getMachine(),
						opportunityProcess.getInterpolation()));
	}

	/**
	 * Validates a footprint against a bare grid size.
	 * 
	 * @param footprint
	 * @param grid
	 * @return
	 */
	private ValidationResult validateFootprint(Footprint footprint, double grid) {
		return this.footprintValidator.validate(footprint, grid);
	}

	/**
	 * Validates the machine's footprint against the interpolation grid size.
	 * The machine's width is also validated on its own by the
	 * {@link MachineValidator}.
	 * 
	 * @param machine
	 * @param interpolation
	 * @return
	 */
	private ValidationResult validateFootprint(Machine machine,
			Interpolation interpolation) {
		// Through FootprintValidator, this requires both the footprint's width and its height to
		// be at least twice the interpolation grid.
		return this.footprintValidator.validate(machine.getFootprint(),
				interpolation.getGrid());
	}

	private ValidationResult validateInterpolation(Interpolation interpolation) {
		return this.interpolationValidator.validate(interpolation);
	}

	private ValidationResult validateMachine(Machine machine) {
		return this.machineValidator.validate(machine);
	}
}
