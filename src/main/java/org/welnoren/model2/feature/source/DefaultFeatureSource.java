/*
 * An immutable feature source holding a name, a geometry attribute, copied lists of data
 * attributes and features, and a coordinate system. The coordinate system is either given directly
 * or resolved from an "EPSG:<digits>" string through the coordinate-system item utilities.
 * Visiting routes source visitors through their own type, cloning goes through
 * ClonerUtils.deepClone, and equality and hashing are reflection-based over the fields.
 */
package org.welnoren.model2.feature.source;

import com.google.common.collect.ImmutableList;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.sf.jga.fn.Visitor;

import org.welnoren.model2.attribute.Attribute;
import org.welnoren.model2.coordinate_system.CoordinateSystem;
import org.welnoren.model2.coordinate_system.chooser.item.CoordinateSystemItemUtils;
import org.welnoren.model2.coordinate_system.chooser.item.DefaultCoordinateSystemItem;
import org.welnoren.model2.feature.Feature;
import org.welnoren.model2.lang3.WelnorenEqualsBuilder;
import org.welnoren.model2.source.visitor.SourceVisitor;
import org.util.cloning.ClonerUtils;

public final class DefaultFeatureSource implements FeatureSource {

    private final String name;
    private final Attribute geometryAttribute;
    private final List<Attribute> dataAttributes;
    private final List<Feature> features;
    private final CoordinateSystem coordinateSystem;

    public DefaultFeatureSource(String name, Attribute geometryAttribute,
            Iterable<Attribute> dataAttributes, Iterable<Feature> features,
            CoordinateSystem coordinateSystem) {
        this.name = name;
        this.geometryAttribute = geometryAttribute;
        // ImmutableList.copyOf takes a snapshot, so later changes to the passed iterables do not
        // show, and any null element makes it throw NullPointerException.
        this.dataAttributes = ImmutableList.copyOf(dataAttributes);
        this.features = ImmutableList.copyOf(features);
        this.coordinateSystem = coordinateSystem;
    }

    public DefaultFeatureSource(String name, Attribute geometryAttribute,
                                Iterable<Attribute> dataAttributes, Iterable<Feature> features,
                                String CRS) {
        // CRS must read exactly "EPSG:<digits>", for example "EPSG:4326" resolves the bean with
        // code 4326, and "EPSG:404000" the engineering coordinate system.
        this(name, geometryAttribute, dataAttributes, features, getCoordinateSystem(CRS));
    }

    /**
     * A null CRS throws NullPointerException, a non-matching string IllegalArgumentException, and
     * too many digits make parseInt throw NumberFormatException.
     */
    private static CoordinateSystem getCoordinateSystem(String CRS) {
        // matches() requires the whole string to fit the pattern: "epsg:4326" fails on case and
        // "EPSG:4326 " fails on the trailing space, and both throw IllegalArgumentException.
        Matcher matcher = Pattern.compile("^EPSG:(\\d+)$").matcher(CRS);
        if (!matcher.matches()) {
            throw new IllegalArgumentException("Not an \"EPSG:<code>\" coordinate system: " + CRS);
        }
        // group(1) passes only the digits, as a string, so "EPSG:1234" yields an item built from
        // "1234".
        return CoordinateSystemItemUtils.getCoordinateSystem(new DefaultCoordinateSystemItem(matcher.group(1)));
    }

    @Override
    public void accept(Visitor visitor) {
        // SourceVisitor instances are called through that interface's visit; every other visitor
        // goes through the plain Visitor.visit.
        if (visitor instanceof SourceVisitor) {
            ((SourceVisitor) visitor).visit(this);
        } else {
            visitor.visit(this);
        }
    }

    @Override
    public FeatureSource clone() {
        // Uses ClonerUtils.deepClone rather than super.clone, so Object's shallow Cloneable copy
        // is never used.
        return ClonerUtils.deepClone(this);
    }

    @Override
    public boolean equals(Object obj) {
        return WelnorenEqualsBuilder.welnorenReflectionEquals(this, obj);
    }

    @Override
    public int hashCode() {
        // Stays consistent with equals by using the same builder; since all fields are final, the
        // hash changes only if the contained objects themselves change.
        return WelnorenEqualsBuilder.welnorenReflectionHashCode(this);
    }

    @Override
    public int getFeatureSize() {
        return features.size();
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public Attribute getGeometryAttribute() {
        return geometryAttribute;
    }

    @Override
    public List<Attribute> getDataAttributes() {
        return dataAttributes;
    }

    @Override
    public List<Feature> getFeatures() {
        return features;
    }

    @Override
    public CoordinateSystem getCoordinateSystem() {
        return coordinateSystem;
    }

}
