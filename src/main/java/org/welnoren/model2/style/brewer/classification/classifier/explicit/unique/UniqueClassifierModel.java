/*
 * Unique-values classifier. Its only state is a fixed name, so equality holds between instances;
 * accept sends a ClassifierVisitor to its unique-values overload and any other visitor to the
 * generic visit.
 */
package org.welnoren.model2.style.brewer.classification.classifier.explicit.unique;

import net.sf.jga.fn.Visitor;

import org.welnoren.model2.style.brewer.classification.classifier.AbstractClassifierModel;
import org.welnoren.model2.style.brewer.classification.classifier.ClassifierVisitor;

public class UniqueClassifierModel extends AbstractClassifierModel implements UniqueClassifier {

	public UniqueClassifierModel() {
		super("Unique values");
	}

	@Override
	public void accept(Visitor visitor) {
		// The cast is needed so that overload resolution picks the typed visit rather than the
		// generic one.
		if (visitor instanceof ClassifierVisitor) {
			((ClassifierVisitor) visitor).visit(this);
		} else {
			visitor.visit(this);
		}
	}

}
