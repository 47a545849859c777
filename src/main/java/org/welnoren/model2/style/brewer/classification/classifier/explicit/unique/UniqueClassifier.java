/*
 * Marker interface narrowing ExplicitClassifier further; it declares no methods or constants.
 */
package org.welnoren.model2.style.brewer.classification.classifier.explicit.unique;

import org.welnoren.model2.style.brewer.classification.classifier.explicit.ExplicitClassifier;

public interface UniqueClassifier extends ExplicitClassifier {

}
