/*
 * Bean holding the kriging settings: the minimum and maximum neighbour counts, the search distance
 * and an optional variogram fitting. KrigingEstimator reads these through the Kriging interface.
 * The counts and distance start at the interface defaults. Each setter fires a property change
 * with the old and new values. The fitting is exposed as a Guava Optional but stored as a nullable
 * field.
 */
package org.welnoren.model2.process.interpolation.method.kriging;

import com.google.common.base.Optional;

import net.sf.jga.fn.Visitor;

import org.util.cloning.ClonerUtils;
import org.util.jgoodies.binding.beans.BeanModel;
import org.welnoren.i18n.WelnorenLocale;
import org.welnoren.model2.lang3.WelnorenEqualsBuilder;
import org.welnoren.model2.process.interpolation.method.MethodVisitor;
import org.welnoren.model2.process.variogram.fitting.Fitting;

public class KrigingModel extends BeanModel implements Kriging {

    /**
     * Nothing ties nMin to nMax. With nMin 5 and nMax 3, the estimator never finds enough
     * neighbours and returns NaN everywhere.
     */
    private int nMin = DEFAULT_NMIN;

    private int nMax = DEFAULT_NMAX;

    private double maxDistance = DEFAULT_MAX_DISTANCE;

    /**
     * Null when absent, so a deep clone copies the fitting and keeps equality.
     */
    private Fitting fitting;

    @Override
    public void accept(Visitor visitor) {
        // The cast selects MethodVisitor's overload for this type, and any other visitor gets the
        // generic visit.
        if (visitor instanceof MethodVisitor) {
            ((MethodVisitor) visitor).visit(this);
        } else {
            visitor.visit(this);
        }
    }

    @Override
    public Kriging clone() {
        return ClonerUtils.deepClone(this);
    }

    @Override
    public boolean equals(Object obj) {
        return WelnorenEqualsBuilder.welnorenReflectionEquals(obj, this);
    }

    @Override
    public String getName() {
        return WelnorenLocale.getWelnorenString("Kriging.text");
    }

    @Override
    public void setFitting(Optional<Fitting> fitting) {
        // The old value is wrapped before the field changes, so the event carries Optionals on
        // both sides, never the raw fitting. The current fitting is released before it is
        // replaced, and the new one is observed after the event, even when it is null.
        Optional<Fitting> oldValue = getFitting();
        releaseBean(this.fitting);
        // An absent Optional is stored as null. Passing a null Optional itself throws here, before
        // the event fires.
        this.fitting = fitting.orNull();
        firePropertyChange(PROPERTY_FITTING, oldValue, fitting);
        observeBean(this.fitting, PROPERTY_FITTING);
    }

    @Override
    public void setnMax(int nMax) {
        int oldValue = this.nMax;
        this.nMax = nMax;
        firePropertyChange(PROPERTY_NMAX, oldValue, nMax);
    }

    @Override
    public void setnMin(int nMin) {
        int oldValue = this.nMin;
        this.nMin = nMin;
        firePropertyChange(PROPERTY_NMIN, oldValue, nMin);
    }

    @Override
    public void setMaxDistance(double maxDistance) {
        double oldValue = this.maxDistance;
        this.maxDistance = maxDistance;
        firePropertyChange(PROPERTY_MAX_DISTANCE, oldValue, maxDistance);
    }

    @Override
    public int getnMax() {
        return nMax;
    }

    @Override
    public int getnMin() {
        return nMin;
    }

    @Override
    public double getMaxDistance() {
        return maxDistance;
    }

    @Override
    public Optional<Fitting> getFitting() {
        // A new Optional is built on each call from the nullable field.
        return Optional.fromNullable(fitting);
    }
}
