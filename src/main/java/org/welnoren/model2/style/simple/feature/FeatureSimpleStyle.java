package org.welnoren.model2.style.simple.feature;

import org.welnoren.model2.style.Style;

/**
 * The default feature style: every feature drawn with one symbol.
 */
public interface FeatureSimpleStyle extends Style {

}
