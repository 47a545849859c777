/*
 * Describes an attribute process that can be contoured and derives an opportunity result from an
 * interpolation, a machine, a rotation, and an optional threshold and percentage. compute and
 * computeInterpolation start the calculations. Their outputs are read back as the interpolation
 * result, the result and result map, and rotated source and contour feature sources. The
 * property-name constants identify each bound property's change events.
 */
package org.welnoren.model2.process.opportunity;

import com.google.common.base.Optional;

import javax.measure.Unit;
import javax.measure.quantity.Angle;

import org.welnoren.model2.contour.Contourable;
import org.welnoren.model2.feature.source.FeatureSource;
import org.welnoren.model2.process.attribute.AttributeProcess;
import org.welnoren.model2.process.interpolation.Interpolation;
import org.welnoren.model2.process.interpolation.result.InterpolationResult;
import org.welnoren.model2.process.opportunity.machine.Machine;
import org.welnoren.model2.process.opportunity.result.Result;

import si.uom.NonSI;

@SuppressWarnings("PMD.TooManyMethods")
public interface OpportunityProcess extends AttributeProcess, Contourable {

    String PROPERTY_INTERPOLATION = "interpolation";
    String PROPERTY_INTERPOLATION_RESULT = "interpolationResult";
    String PROPERTY_MACHINE = "machine";
    String PROPERTY_ROTATION = "rotation";
    String PROPERTY_ROTATE_SOURCE = "rotateSource";
    String PROPERTY_ROTATE_CONTOUR = "rotateContour";
    String PROPERTY_THRESHOLD = "threshold";
    String PROPERTY_PERCENTAGE = "percentage";
    String PROPERTY_RESULT = "result";
    /**
     * Rotation is a whole number of degrees, per UNIT_ROTATION, bounded by these constants to -90
     * through +90.
     */
    int MINIMUM_ROTATION = -90;
    int MAXIMUM_ROTATION = +90;
    Unit<Angle> UNIT_ROTATION = NonSI.DEGREE_ANGLE;
    /**
     * Attribute values are read as Number; ThresholdUtils passes this type when collecting values
     * for the default threshold.
     */
    Class<Number> OPPORTUNITY_PROCESS_BINDING = Number.class;
    /**
     * The default 0.2 lies inside the validator's accepted percentage range [0, 0.5).
     */
    Double DEFAULT_PERCENTAGE = 0.2;

    OpportunityProcess clone();

    void compute();

    void computeInterpolation();

    Interpolation getInterpolation();

    InterpolationResult getInterpolationResult();

    Machine getMachine();

    Optional<Double> getPercentage();

    Result getResult();

    FeatureSource getResultMap();

    FeatureSource getRotateContour();

    FeatureSource getRotateSource();

    int getRotation();

    Optional<Double> getThreshold();

    void setInterpolation(Interpolation interpolation);

    void setInterpolationResult(InterpolationResult interpolationResult);

    void setMachine(Machine machine);

    void setPercentage(Optional<Double> percentage);

    void setResult(Result result);

    void setRotation(int rotation);

    void setThreshold(Optional<Double> threshold);
}
