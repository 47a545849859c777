/*
 * Quantile classifier, holding only its fixed name. Through accept, a ClassifierVisitor reaches
 * its quantile overload, which places breaks at evenly spaced positions in the sorted values;
 * other visitors get the generic visit.
 */
package org.welnoren.model2.style.brewer.classification.classifier.range.quantile;

import net.sf.jga.fn.Visitor;

import org.welnoren.model2.style.brewer.classification.classifier.AbstractClassifierModel;
import org.welnoren.model2.style.brewer.classification.classifier.ClassifierVisitor;

public class QuantileClassifierModel extends AbstractClassifierModel implements QuantileClassifier {

	public QuantileClassifierModel() {
		super("Quantile");
	}

	@Override
	public void accept(Visitor visitor) {
		// The instanceof test picks the typed overload when one is available.
		if (visitor instanceof ClassifierVisitor) {
			((ClassifierVisitor) visitor).visit(this);
		} else {
			visitor.visit(this);
		}
	}

}
