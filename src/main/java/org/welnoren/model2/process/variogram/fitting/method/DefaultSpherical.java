package org.welnoren.model2.process.variogram.fitting.method;

import net.sf.jga.fn.Visitor;

import org.welnoren.i18n.WelnorenLocale;
import org.welnoren.model2.lang3.WelnorenEqualsBuilder;

/**
 * A spherical variogram, nugget + sill * (1.5 h / a1 - 0.5 (h / a1)^3), reaching nugget + sill at
 * h = a1.
 */
public class DefaultSpherical implements Spherical {

  public void accept(Visitor visitor) {
    if (visitor instanceof MethodVisitor) {
      ((MethodVisitor) visitor).visit(this);
    } else {
      visitor.visit(this);
    }
  }

  public boolean equals(Object object) {
    return WelnorenEqualsBuilder.welnorenReflectionEquals(object, this);
  }

  public int hashCode() {
    return getClass().hashCode();
  }

  public String getName() {
    return WelnorenLocale.getWelnorenString("Spherical.text");
  }
}
