/*
 * Visitor with one overload per fitting method, letting callers such as A1Validator branch on the
 * method type without instanceof checks.
 */
package org.welnoren.model2.process.variogram.fitting.method;

import net.sf.jga.fn.Visitor;

public interface MethodVisitor extends Visitor {
  public void visit(Linear linear);

  public void visit(Exponential exponential);

  public void visit(Spherical spherical);

  public void visit(Gaussian gaussian);
}
