/*
 * Declares one visit method per classifier kind: explicit, unique, range, interval, Jenks and
 * quantile. Each overload lets code that visits a classifier handle that kind in its own typed
 * method, and ClassifierAdapter implements all of them with forwarding.
 */
package org.welnoren.model2.style.brewer.classification.classifier;

import net.sf.jga.fn.Visitor;

import org.welnoren.model2.style.brewer.classification.classifier.explicit.ExplicitClassifier;
import org.welnoren.model2.style.brewer.classification.classifier.explicit.unique.UniqueClassifier;
import org.welnoren.model2.style.brewer.classification.classifier.range.RangeClassifier;
import org.welnoren.model2.style.brewer.classification.classifier.range.interval.IntervalClassifier;
import org.welnoren.model2.style.brewer.classification.classifier.range.jenks.JenksClassifier;
import org.welnoren.model2.style.brewer.classification.classifier.range.quantile.QuantileClassifier;

public interface ClassifierVisitor extends Visitor {

    public abstract void visit(ExplicitClassifier explicitClassifier);

    public abstract void visit(IntervalClassifier intervalClassifier);

    public abstract void visit(JenksClassifier jenksClassifier);

    public abstract void visit(QuantileClassifier quantileClassifier);

    /**
     * Target that ClassifierAdapter forwards the interval, Jenks and quantile visits to.
     */
    public abstract void visit(RangeClassifier rangeClassifier);

    public abstract void visit(UniqueClassifier uniqueClassifier);

}
