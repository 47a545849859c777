/*
 * Stateless convex hull contour, registered as a lazily created Spring component named
 * convexHullContour. It dispatches to a ContourVisitor when given one, and its equality and hash
 * both go through WelnorenEqualsBuilder reflection.
 */
package org.welnoren.model2.contour.convex_hull;

import com.jgoodies.binding.beans.Model;

import net.sf.jga.fn.Visitor;

import org.welnoren.model2.contour.visitor.ContourVisitor;
import org.welnoren.model2.lang3.WelnorenEqualsBuilder;
import org.springframework.context.annotation.Lazy;
import org.springframework.stereotype.Component;

@Component("convexHullContour")
@Lazy
public final class DefaultConvexHullContour extends Model implements
		ConvexHullContour {

	public void accept(final Visitor visitor) {
		// A ContourVisitor gets its typed overload; any other visitor gets the generic visit.
		if (visitor instanceof ContourVisitor) {
			((ContourVisitor) visitor).visit(this);
		} else {
			visitor.visit(this);
		}
	}

	@Override
	public boolean equals(final Object o) {

		// equals and hashCode use the same builder, so objects that compare equal here also share
		// a hash code.
		return WelnorenEqualsBuilder.welnorenReflectionEquals(this, o);
	}

	@Override
	public int hashCode() {
		return WelnorenEqualsBuilder.welnorenReflectionHashCode(this);
	}

}
