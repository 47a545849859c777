/*
 * Marker subtype of Classifier, declaring nothing beyond what Classifier already requires.
 */
package org.welnoren.model2.style.brewer.classification.classifier.range;

import org.welnoren.model2.style.brewer.classification.classifier.Classifier;

public interface RangeClassifier extends Classifier {

}
