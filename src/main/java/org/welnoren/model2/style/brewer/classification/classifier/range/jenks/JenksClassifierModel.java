/*
 * Natural-breaks classifier with a fixed name as its only state. accept routes a ClassifierVisitor
 * to the Jenks overload, where breaks come from a least-squares split; other visitors fall back to
 * the generic visit.
 */
package org.welnoren.model2.style.brewer.classification.classifier.range.jenks;

import net.sf.jga.fn.Visitor;

import org.welnoren.model2.style.brewer.classification.classifier.AbstractClassifierModel;
import org.welnoren.model2.style.brewer.classification.classifier.ClassifierVisitor;

public class JenksClassifierModel extends AbstractClassifierModel implements JenksClassifier {

	public JenksClassifierModel() {
		super("Natural breaks (Jenks)");
	}

	@Override
	public void accept(Visitor visitor) {
		// Checked first, so the typed overload wins over the generic visit.
		if (visitor instanceof ClassifierVisitor) {
			((ClassifierVisitor) visitor).visit(this);
		} else {
			visitor.visit(this);
		}
	}

}
