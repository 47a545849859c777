/*
 * Bean for a fitted variogram: its method, nugget, partial sill and range parameter a1. Each
 * setter fires a property change with the old and new values. FittingUtils.getVariogram copies
 * these values when it builds its function, so later setter calls do not change a function already
 * built, such as the one a KrigingEstimator holds.
 */
package org.welnoren.model2.process.variogram.fitting;

import org.util.jgoodies.binding.beans.BeanModel;
import org.welnoren.model2.lang3.WelnorenEqualsBuilder;
import org.welnoren.model2.process.variogram.fitting.method.Method;

/**
 * A variogram model: nugget c0, partial sill c (the total sill is c0 + c) and range parameter a1;
 * FittingUtils gives its semivariance.
 */
public class FittingModel extends BeanModel implements Fitting {

  private Method method;

  private double nugget;

  /**
   * This is the partial sill. With nugget 1, sill 4 and a spherical a1 of 10, gamma(5) = 1 + 4 ×
   * (0.75 − 0.0625) = 3.75, and gamma(12) = 5.
   */
  private double sill;

  private double a1;

  /**
   * The arguments map in order to nugget, sill and a1. The fields are assigned directly, so
   * construction fires no events.
   */
  public FittingModel(Method method, double c0, double c, double a) {
    this.method = method;
    this.nugget = c0;
    this.sill = c;
    this.a1 = a;
  }

  @Override
  public boolean equals(Object obj) {
    return WelnorenEqualsBuilder.welnorenReflectionEquals(obj, this);
  }

  public double getA1() {
    return a1;
  }

  public Method getMethod() {
    return method;
  }

  public double getNugget() {
    return nugget;
  }

  public double getSill() {
    return sill;
  }

  public void setA1(double a) {
    double oldValue = a1;
    a1 = a;
    firePropertyChange(PROPERTY_A1, oldValue, a);
  }

  public void setMethod(Method method) {
    Method oldValue = this.method;
    this.method = method;
    firePropertyChange(PROPERTY_METHOD, oldValue, method);
  }

  public void setNugget(double c0) {
    double oldValue = nugget;
    nugget = c0;
    firePropertyChange(PROPERTY_NUGGET, oldValue, c0);
  }

  public void setSill(double c) {
    double oldValue = sill;
    sill = c;
    firePropertyChange(PROPERTY_SILL, oldValue, c);
  }

}
