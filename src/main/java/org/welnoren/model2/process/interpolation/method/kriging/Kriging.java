/*
 * Describes an observable kriging interpolation method built from four settings: the counts nMin
 * and nMax, a maximum distance and an optional variogram fitting. Each setting has a property-name
 * constant for its change events, and the localized texts label validation messages. By default
 * nMin is 1, nMax is 100 and the distance is unbounded.
 */
package org.welnoren.model2.process.interpolation.method.kriging;

import com.google.common.base.Optional;
import com.jgoodies.common.bean.ObservableBean2;

import org.welnoren.i18n.WelnorenLocale;
import org.welnoren.model2.process.interpolation.method.Method;
import org.welnoren.model2.process.variogram.fitting.Fitting;

@SuppressWarnings("PMD.TooManyMethods")
public interface Kriging extends Method, ObservableBean2 {

    String PROPERTY_NMIN = "nMin";
    String PROPERTY_NMAX = "nMax";
    String PROPERTY_MAX_DISTANCE = "maxDistance";
    String PROPERTY_FITTING = "fitting";
    String TEXT_NMIN = WelnorenLocale.getWelnorenString("NMin.text");
    String TEXT_NMAX = WelnorenLocale.getWelnorenString("NMax.text");
    String TEXT_MAX_DISTANCE = WelnorenLocale.getWelnorenString("MaxDistance.text");
    String TEXT_MODEL = WelnorenLocale.getWelnorenString("Model.text");
    /**
     * Lowest allowed nMin; the validator's hard-coded lower bound of 1 has the same value.
     */
    int MIN_NMIN = 1;
    int DEFAULT_NMIN = 1;
    int DEFAULT_NMAX = 100;
    Double DEFAULT_MAX_DISTANCE = Double.POSITIVE_INFINITY;

    Kriging clone();

    /**
     * An absent fitting is reported by the validator as an error rather than treated as a default.
     */
    void setFitting(Optional<Fitting> fitting);

    void setnMax(int nMax);

    void setnMin(int nMin);

    void setMaxDistance(double maxDistance);

    int getnMax();

    int getnMin();

    double getMaxDistance();

    Optional<Fitting> getFitting();
}
