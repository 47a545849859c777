/*
 * Observable JGoodies process model that wraps another featurable process and answers both source
 * layer and attribute queries by delegating to it.
 */
package org.welnoren.model.process;

import com.jgoodies.binding.beans.Model;
import com.thoughtworks.xstream.annotations.XStreamAlias;

import org.welnoren.model.Attribute;
import org.welnoren.model.FeaturableLayer;

public abstract class AbstractFeaturableProcessModel extends Model implements
        FeaturableProcess {

    @XStreamAlias("featurable")
    private final FeaturableProcess featurableProcess;

    @Override
    public FeaturableLayer getSourceLayer() {
        // Goes through the getter, so a subclass overriding getFeaturableProcess changes what both
        // delegating methods read.
        return getFeaturableProcess().getSourceLayer();
    }

    @Override
    public Attribute getAttribute() {
        return getFeaturableProcess().getAttribute();
    }

    public FeaturableProcess getFeaturableProcess() {
        return this.featurableProcess;
    }

    protected AbstractFeaturableProcessModel(FeaturableProcess featurableProcess) {
        super();
        this.featurableProcess = featurableProcess;
    }

}
