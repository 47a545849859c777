package org.welnoren.model2.process.variogram.fitting;

import java.util.function.DoubleUnaryOperator;

import net.sf.jga.fn.Visitable;

import org.welnoren.model2.process.variogram.fitting.method.Exponential;
import org.welnoren.model2.process.variogram.fitting.method.Gaussian;
import org.welnoren.model2.process.variogram.fitting.method.Linear;
import org.welnoren.model2.process.variogram.fitting.method.MethodVisitor;
import org.welnoren.model2.process.variogram.fitting.method.Spherical;

public class FittingUtils {

  /**
   * The semivariance gamma(h) of the fitting: 0 at h = 0, else nugget + sill * f(h) with f(h) = h
   * (linear, a1 unused), 1 - exp(-h / a1) (exponential), 1.5 h / a1 - 0.5 (h / a1)^3 up to a1 and 1
   * beyond (spherical), 1 - exp(-(h / a1)^2) (Gaussian). a1 is taken as it is: no practical-range
   * factor 3 is applied.
   */
  public static DoubleUnaryOperator getVariogram(Fitting fitting) {
    final double a = fitting.getA1();
    final DoubleUnaryOperator[] shape = new DoubleUnaryOperator[1];
    fitting.getMethod().accept(new MethodVisitor() {

      public void visit(Linear linear) {
        shape[0] = h -> h;
      }

      public void visit(Exponential exponential) {
        shape[0] = h -> 1 - Math.exp(-h / a);
      }

      public void visit(Spherical spherical) {
        shape[0] = h -> h >= a ? 1 : 1.5 * h / a - 0.5 * Math.pow(h / a, 3);
      }

      public void visit(Gaussian gaussian) {
        shape[0] = h -> 1 - Math.exp(-(h / a) * (h / a));
      }

      public void visit(Visitable visitable) {
        throw new UnsupportedOperationException();
      }
    });
    double c0 = fitting.getNugget();
    double c = fitting.getSill();
    return h -> h == 0 ? 0 : c0 + c * shape[0].applyAsDouble(h);
  }

}
