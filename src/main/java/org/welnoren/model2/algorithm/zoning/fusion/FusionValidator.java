/*
 * Validates a whole fusion by running a separate validator over its aggregation, zone distance,
 * multidimensional distance and every fusion attribute's distance, then merging the four partial
 * results into one through ValidationResultUtils.validateAll.
 */
package org.welnoren.model2.algorithm.zoning.fusion;

import com.jgoodies.validation.ValidationResult;
import com.jgoodies.validation.Validator;

import org.welnoren.model2.algorithm.zoning.fusion.aggregation.AggregationValidator;
import org.welnoren.model2.algorithm.zoning.fusion.attribute.FusionAttributeUtils;
import org.welnoren.model2.algorithm.zoning.fusion.distance.multidimensional.MultidimensionalDistanceValidator;
import org.welnoren.model2.algorithm.zoning.fusion.distance.zone.ZoneDistanceValidator;
import org.welnoren.model2.process.zoning.fusion.distance.attribute.AttributeDistanceValidator;
import org.util.jgoodies.validation.ValidationResultUtils;

/**
 * Validator for a Fusion as a whole: its aggregation, zone and multidimensional distances, and the
 * distance of each fusion attribute.
 */
public class FusionValidator implements Validator<Fusion> {

	@Override
	public ValidationResult validate(Fusion validationTarget) {
		// A fresh AggregationValidator is built on each call because it keeps its result in a
		// field, and a null aggregation fails there with a NullPointerException. The attribute
		// distances are read through a lazy view, one per fusion attribute.
		return ValidationResultUtils.validateAll(
				new AggregationValidator().validate(validationTarget.getAggregation()),
				new ZoneDistanceValidator().validate(validationTarget.getZoneDistance()),
				new MultidimensionalDistanceValidator().validate(validationTarget.getMultidimensionalDistance()),
				ValidationResultUtils.validateAll(FusionAttributeUtils.getFusionAttributeDistances(
						validationTarget.getFusionAttributes()), new AttributeDistanceValidator()));
	}
}
