/*
 * Marker subtype of Classification adding no members, implemented by FeatureClassificationModel.
 */
package org.welnoren.model2.style.brewer.classification.feature;

import org.welnoren.model2.style.brewer.classification.Classification;

public interface FeatureClassification extends Classification {

}
