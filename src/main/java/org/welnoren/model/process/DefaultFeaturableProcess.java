package org.welnoren.model.process;

import org.welnoren.model.Attribute;
import org.welnoren.model.FeaturableLayer;

/**
 * A process on one attribute of a featurable layer.
 */
public class DefaultFeaturableProcess extends FeaturableProcessModel {

    public DefaultFeaturableProcess(FeaturableLayer source, Attribute attribute) {
        super(source, attribute);
    }
}
