/*
 * Defines an observable inverse-distance interpolation method with two bound properties, weighting
 * power and maximum distance. The property-name constants identify their change events, and the
 * localized labels name them in validation messages. The defaults are a power of 2 and an
 * unbounded distance.
 */
package org.welnoren.model2.process.interpolation.method.inverse_distance;

import com.jgoodies.common.bean.ObservableBean2;

import org.welnoren.i18n.WelnorenLocale;
import org.welnoren.model2.process.interpolation.method.Method;

@SuppressWarnings("PMD.TooManyMethods")
public interface InverseDistance extends Method, ObservableBean2 {

    String PROPERTY_WEIGHTING_POWER = "weightingPower";
    String PROPERTY_MAX_DISTANCE = "maxDistance";
    String TEXT_WEIGHTING_POWER = WelnorenLocale.getWelnorenString("Power.text");
    String TEXT_MAX_DISTANCE = WelnorenLocale.getWelnorenString("MaxDistance.text");
    Double DEFAULT_WEIGHTING_POWER = 2.0;
    Double DEFAULT_MAX_DISTANCE = Double.POSITIVE_INFINITY;

    InverseDistance clone();

    double getMaxDistance();

    double getWeightingPower();

    void setMaxDistance(double maxDistance);

    void setWeightingPower(double weightingPower);
}
