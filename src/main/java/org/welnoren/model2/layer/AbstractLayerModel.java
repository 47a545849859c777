/*
 * Base layer that keeps no name or visibility of its own. Getters and setters pass straight
 * through to the Nameable and Displayable given at construction, so layers sharing one of those
 * objects share that state. Both objects are registered with observeBean in the constructor, and
 * subclasses supply accept.
 */
package org.welnoren.model2.layer;


import org.welnoren.model2.layer.display.Displayable;
import org.util.jgoodies.binding.beans.BeanModel;
import org.util.object.Nameable;

public abstract class AbstractLayerModel extends BeanModel implements Layer {

    protected final Nameable nameable;

    protected final Displayable displayable;

    protected AbstractLayerModel(
            Nameable nameable,
            Displayable displayable) {
        super();
        this.nameable = nameable;
        this.displayable = displayable;
        observeBean(this.nameable);
        observeBean(this.displayable);
    }

    @Override
    public String getName() {
        return nameable.getName();
    }

    @Override
    public boolean isVisible() {
        return displayable.isVisible();
    }

    @Override
    public void setName(String name) {
        nameable.setName(name);
    }

    @Override
    public void setVisible(boolean visible) {
        displayable.setVisible(visible);
    }

}
