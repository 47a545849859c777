/*
 * Observable JGoodies process model that holds its source layer and attribute directly, fixed at
 * construction and returned as stored.
 */
package org.welnoren.model.process;

import com.jgoodies.binding.beans.Model;
import com.thoughtworks.xstream.annotations.XStreamAlias;

import org.welnoren.model.Attribute;
import org.welnoren.model.FeaturableLayer;

public abstract class FeaturableProcessModel extends Model implements
        FeaturableProcess {

    /**
     * Both fields are final, so neither ever fires a property change.
     */
    @XStreamAlias("source")
    private final FeaturableLayer sourceLayer;

    @XStreamAlias("attribute")
    private final Attribute attribute;

    @Override
    public FeaturableLayer getSourceLayer() {
        return sourceLayer;
    }

    @Override
    public Attribute getAttribute() {
        return attribute;
    }

    protected FeaturableProcessModel(FeaturableLayer source, Attribute attribute) {
        super();
        this.sourceLayer = source;
        this.attribute = attribute;
    }

}
