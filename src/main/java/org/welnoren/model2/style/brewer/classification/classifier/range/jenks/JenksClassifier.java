/*
 * Empty marker extending RangeClassifier; it adds no methods, fields or constants.
 */
package org.welnoren.model2.style.brewer.classification.classifier.range.jenks;

import org.welnoren.model2.style.brewer.classification.classifier.range.RangeClassifier;

public interface JenksClassifier extends RangeClassifier {

}
