/*
 * Bean holding the two settings of inverse distance weighting, the weighting power and the maximum
 * distance, which start at the interface defaults and are read by InverseDistanceEstimator when it
 * is built. Each setter fires a property change with the old and new values. Clones are deep and
 * equality is by reflection over the fields.
 */
package org.welnoren.model2.process.interpolation.method.inverse_distance;

import net.sf.jga.fn.Visitor;

import org.util.cloning.ClonerUtils;
import org.util.jgoodies.binding.beans.BeanModel;
import org.welnoren.i18n.WelnorenLocale;
import org.welnoren.model2.lang3.WelnorenEqualsBuilder;
import org.welnoren.model2.process.interpolation.method.MethodVisitor;

public class InverseDistanceModel extends BeanModel implements InverseDistance {

    private double weightingPower = DEFAULT_WEIGHTING_POWER;

    private double maxDistance = DEFAULT_MAX_DISTANCE;

    @Override
    public void accept(Visitor visitor) {
        // The cast lets the compiler pick MethodVisitor's overload for this type. Any other
        // visitor gets the generic visit.
        if (visitor instanceof MethodVisitor) {
            ((MethodVisitor) visitor).visit(this);
        } else {
            visitor.visit(this);
        }
    }

    @Override
    public InverseDistance clone() {
        return ClonerUtils.deepClone(this);
    }

    @Override
    public boolean equals(Object obj) {
        return WelnorenEqualsBuilder.welnorenReflectionEquals(obj, this);
    }

    @Override
    public String getName() {
        // The name is looked up in the locale resources on each call rather than stored, so it
        // follows the current locale.
        return WelnorenLocale.getWelnorenString("InverseDistance.text");
    }

    @Override
    public double getMaxDistance() {
        return maxDistance;
    }

    @Override
    public double getWeightingPower() {
        return weightingPower;
    }

    @Override
    public void setMaxDistance(double maxDistance) {
        double oldValue = this.maxDistance;
        this.maxDistance = maxDistance;
        firePropertyChange(PROPERTY_MAX_DISTANCE, oldValue, maxDistance);
    }

    @Override
    public void setWeightingPower(double weightingPower) {
        double oldValue = this.weightingPower;
        this.weightingPower = weightingPower;
        firePropertyChange(PROPERTY_WEIGHTING_POWER, oldValue, weightingPower);
    }
}
