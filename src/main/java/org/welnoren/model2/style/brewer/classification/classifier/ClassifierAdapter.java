/*
 * Default ClassifierVisitor whose interval, Jenks and quantile visits forward to the range method
 * and whose unique visit forwards to the explicit method. Both of those targets do nothing, so a
 * subclass can override just the range or explicit method to handle that whole family.
 */
package org.welnoren.model2.style.brewer.classification.classifier;

import net.sf.jga.fn.Visitable;

import org.welnoren.model2.style.brewer.classification.classifier.explicit.ExplicitClassifier;
import org.welnoren.model2.style.brewer.classification.classifier.explicit.unique.UniqueClassifier;
import org.welnoren.model2.style.brewer.classification.classifier.range.RangeClassifier;
import org.welnoren.model2.style.brewer.classification.classifier.range.interval.IntervalClassifier;
import org.welnoren.model2.style.brewer.classification.classifier.range.jenks.JenksClassifier;
import org.welnoren.model2.style.brewer.classification.classifier.range.quantile.QuantileClassifier;

public class ClassifierAdapter implements ClassifierVisitor {

	@Override
	public void visit(ExplicitClassifier explicitClassifier) {
	}

	@Override
	public void visit(IntervalClassifier intervalClassifier) {
		// The cast selects the RangeClassifier overload, so an override of that method covers
		// interval classifiers too.
		visit((RangeClassifier) intervalClassifier);
	}

	@Override
	public void visit(JenksClassifier jenksClassifier) {
		visit((RangeClassifier) jenksClassifier);
	}

	@Override
	public void visit(QuantileClassifier quantileClassifier) {
		visit((RangeClassifier) quantileClassifier);
	}

	@Override
	public void visit(RangeClassifier rangeClassifier) {
	}

	@Override
	public void visit(UniqueClassifier uniqueClassifier) {
		visit((ExplicitClassifier) uniqueClassifier);
	}

	@Override
	public void visit(Visitable visitable) {
		// Visitables without a typed method here are rejected with UnsupportedOperationException.
		throw new UnsupportedOperationException();
	}

}
