/*
 * Holds the settings of an interpolation run on a featurable process (grid, envelope and method)
 * and its result, as bean properties. Each setter stores the new value and then fires a property
 * change with the old and new values, so bound views and listeners can react. Nothing is checked
 * or derived here. The featurable process only goes to the superclass constructor. The grid starts
 * at 0.0 and the other three fields start null.
 */
package org.welnoren.model.process.interpolation;

import org.welnoren.model.process.AbstractFeaturableProcessModel;
import org.welnoren.model.process.FeaturableProcess;
import org.welnoren.model.process.interpolation.envelope.InterpolationEnvelope;
import org.welnoren.model2.process.interpolation.method.Method;
import org.welnoren.model2.process.interpolation.result.InterpolationResult;

/**
 * The settings of an interpolation of a featurable process, and its result once there is one.
 */
public class InterpolationProcessModel extends AbstractFeaturableProcessModel implements
        InterpolationProcess {

    /**
     * Grid value. It is 0.0 until set, and the setter does not check its range or sign.
     */
    private double grid;

    private InterpolationEnvelope envelope;

    private Method method;

    private InterpolationResult result;

    public InterpolationProcessModel(FeaturableProcess featurableProcess) {
        super(featurableProcess);
    }

    @Override
    public double getGrid() {
        return grid;
    }

    @Override
    public void setGrid(double grid) {
        // The old value is read before the write so that the event carries both the previous and
        // the new grid.
        double oldGrid = this.grid;
        this.grid = grid;
        firePropertyChange(PROPERTY_GRID, oldGrid, grid);
    }

    @Override
    public InterpolationEnvelope getEnvelope() {
        return envelope;
    }

    @Override
    public void setEnvelope(InterpolationEnvelope envelope) {
        InterpolationEnvelope oldEnvelope = this.envelope;
        this.envelope = envelope;
        firePropertyChange(PROPERTY_ENVELOPE, oldEnvelope, envelope);
    }

    @Override
    public Method getMethod() {
        return method;
    }

    @Override
    public void setMethod(Method method) {
        Method oldMethod = this.method;
        this.method = method;
        firePropertyChange(PROPERTY_METHOD, oldMethod, method);
    }

    @Override
    public InterpolationResult getResult() {
        return result;
    }

    @Override
    public void setResult(InterpolationResult result) {
        // A null result is stored and fired like any other value, so listeners also see a result
        // being cleared.
        InterpolationResult oldResult = this.result;
        this.result = result;
        firePropertyChange(PROPERTY_RESULT, oldResult, result);
    }
}
