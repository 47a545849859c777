package org.welnoren.model2.geometry;

import com.jgoodies.validation.ValidationResult;
import com.jgoodies.validation.Validator;

import org.locationtech.jts.operation.valid.IsValidOp;
import org.locationtech.jts.operation.valid.TopologyValidationError;
import org.springframework.stereotype.Component;
import org.util.jgoodies.validation.ValidationResultUtils;

/**
 * JTS validity: an error naming the fault (a ring not closed or under four points, a
 * self-intersection, ...), otherwise the empty result.
 */
@Component("geometryValidator")
public class DefaultGeometryValidator implements Validator<Geometry> {

    @Override
    public ValidationResult validate(Geometry geometry) {
        TopologyValidationError error;
        try {
            error = new IsValidOp(JtsGeometryConverter.toJtsGeometry(geometry)).getValidationError();
        } catch (IllegalArgumentException exception) {
            // JTS builds no ring that is open or under four points.
            return ValidationResultUtils.validationResultError(exception.getMessage());
        }
        return error == null ? ValidationResult.EMPTY : ValidationResultUtils.validationResultError(error.toString());
    }

}
