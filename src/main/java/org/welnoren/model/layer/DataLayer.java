package org.welnoren.model.layer;

import org.welnoren.model.FeaturableLayer;
import org.welnoren.model.Style;

/**
 * Feature layer base that adds nothing to FeaturableLayer itself.
 */
public abstract class DataLayer extends FeaturableLayer {

    protected DataLayer(String name, Style style) {
        super(name, style);
    }

}
