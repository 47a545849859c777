/*
 * Marker subtype of Classifier that adds no members of its own.
 */
package org.welnoren.model2.style.brewer.classification.classifier.explicit;

import org.welnoren.model2.style.brewer.classification.classifier.Classifier;

public interface ExplicitClassifier extends Classifier {

}
