/*
 * Equal-interval classifier with a fixed name and no other state. accept dispatches a
 * ClassifierVisitor to its interval overload, so rule building can choose interval breaks; other
 * visitors get the generic visit.
 */
package org.welnoren.model2.style.brewer.classification.classifier.range.interval;

import net.sf.jga.fn.Visitor;

import org.welnoren.model2.style.brewer.classification.classifier.AbstractClassifierModel;
import org.welnoren.model2.style.brewer.classification.classifier.ClassifierVisitor;

public class IntervalClassifierModel extends AbstractClassifierModel implements IntervalClassifier {

	public IntervalClassifierModel() {
		super("Equal interval");
	}

	@Override
	public void accept(Visitor visitor) {
		// Without this cast, a ClassifierVisitor would get only the generic visit.
		if (visitor instanceof ClassifierVisitor) {
			((ClassifierVisitor) visitor).visit(this);
		} else {
			visitor.visit(this);
		}
	}

}
