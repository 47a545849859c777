/*
 * Adds typed visit overloads for the two interpolation methods, inverse distance and kriging, to
 * the jga Visitor interface.
 */
package org.welnoren.model2.process.interpolation.method;

import net.sf.jga.fn.Visitor;

import org.welnoren.model2.process.interpolation.method.inverse_distance.InverseDistance;
import org.welnoren.model2.process.interpolation.method.kriging.Kriging;

public interface MethodVisitor extends Visitor {

	void visit(InverseDistance inverseDistance);

	void visit(Kriging kriging);

}
