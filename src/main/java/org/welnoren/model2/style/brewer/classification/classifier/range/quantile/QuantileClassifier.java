/*
 * Another member-free RangeClassifier subtype, told apart from its siblings only by type.
 */
package org.welnoren.model2.style.brewer.classification.classifier.range.quantile;

import org.welnoren.model2.style.brewer.classification.classifier.range.RangeClassifier;

public interface QuantileClassifier extends RangeClassifier {

}
