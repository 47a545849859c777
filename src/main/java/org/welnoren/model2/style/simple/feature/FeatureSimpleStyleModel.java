/*
 * Feature style model with no fields of its own. accept sends a StyleVisitor to its own visit
 * overload and any other visitor to the generic visit, and equality is decided by reflection.
 */
package org.welnoren.model2.style.simple.feature;

import com.jgoodies.binding.beans.Model;

import net.sf.jga.fn.Visitor;

import org.welnoren.model2.lang3.WelnorenEqualsBuilder;
import org.welnoren.model2.style.StyleVisitor;

public class FeatureSimpleStyleModel extends Model implements FeatureSimpleStyle {

	@Override
	public void accept(Visitor visitor) {
		if (visitor instanceof StyleVisitor) {
			((StyleVisitor) visitor).visit(this);
		} else {
			visitor.visit(this);
		}
	}

	@Override
	public boolean equals(Object obj) {
		return WelnorenEqualsBuilder.welnorenReflectionEquals(this, obj);
	}

}
