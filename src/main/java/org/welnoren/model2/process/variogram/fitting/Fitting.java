/*
 * Mutable observable description of a variogram fit: the fitting method plus numeric nugget, sill
 * and a1 parameters, each readable and writable.
 */
package org.welnoren.model2.process.variogram.fitting;

import com.jgoodies.common.bean.ObservableBean2;

import org.welnoren.model2.process.variogram.fitting.method.Method;

public interface Fitting extends ObservableBean2 {

  /**
   * Property names for change notification, one per setter below.
   */
  public static final String PROPERTY_METHOD = "method";
  public static final String PROPERTY_NUGGET = "nugget";
  public static final String PROPERTY_SILL = "sill";
  public static final String PROPERTY_A1 = "a1";

  public double getA1();

  public Method getMethod();

  public double getNugget();

  public double getSill();

  public void setA1(double a);

  public void setMethod(Method method);

  public void setNugget(double c0);

  public void setSill(double c);

}
