/*
 * Holds a feature's id, geometry and positional attribute values in final fields set once in the
 * constructor. Equality and hashing go through the same reflection-based builder, so two instances
 * with equal fields compare equal and hash alike.
 */
package org.welnoren.model2.feature;

import java.util.List;

import net.sf.jga.fn.Visitor;

import org.welnoren.model2.geometry.Geometry;
import org.welnoren.model2.lang3.WelnorenEqualsBuilder;
import org.util.apache.commons.collections4.list.UnmodifiableListUtils;

public class DefaultFeature implements Feature {

    private final Object id;
    private final Geometry geometry;
    private final List<Object> attributes;

    public DefaultFeature(Object id, Geometry geometry, Iterable<Object> attributes) {
        this.id = id;
        this.geometry = geometry;
        // getAttribute and getAttributes both read this single list, so getAttribute(i) always
        // matches getAttributes().get(i).
        this.attributes = UnmodifiableListUtils.getUnmodifiableList(attributes);
    }

    @Override
    public void accept(Visitor visitor) {
        // Hands the visitor this object itself; decorators wrapping it pass their visitors down to
        // here.
        visitor.visit(this);
    }

    @Override
    public boolean equals(Object obj) {
        return WelnorenEqualsBuilder.welnorenReflectionEquals(this, obj);
    }

    @Override
    public int hashCode() {
        return WelnorenEqualsBuilder.welnorenReflectionHashCode(this);
    }

    @Override
    public Object getAttribute(int index) {
        return attributes.get(index);
    }

    @Override
    public Object getId() {
        return id;
    }

    @Override
    public Geometry getGeometry() {
        return geometry;
    }

    @Override
    public List<Object> getAttributes() {
        return attributes;
    }

}
