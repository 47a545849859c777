/*
 * Builds a feature source with no features and no data attributes, holding only a geometry
 * attribute of the given binding class, by wrapping a DefaultFeatureSource in the decorator base
 * class. The constructors differ only in how the coordinate system is supplied: a CoordinateSystem
 * object, a CRS string, or, when omitted, a Spring bean looked up by name. Cloning builds a new
 * instance from the current name, geometry binding and coordinate system.
 */
package org.welnoren.model2.feature.source.empty;

import com.google.common.collect.ImmutableList;

import java.util.List;

import org.welnoren.model2.attribute.Attribute;
import org.welnoren.model2.attribute.DefaultAttribute;
import org.welnoren.model2.coordinate_system.CoordinateSystem;
import org.welnoren.model2.feature.Feature;
import org.welnoren.model2.feature.source.AbstractFeatureSourceDecorator;
import org.welnoren.model2.feature.source.DefaultFeatureSource;
import org.welnoren.model2.feature.source.FeatureSource;
import org.welnoren.model2.lang3.WelnorenEqualsBuilder;
import org.util.spring.BeanProvider;

public class EmptyFeatureSource extends AbstractFeatureSourceDecorator {

    /*
     * *****************
     * CONSTRUCTORS
     * *****************
     */
    public EmptyFeatureSource(String name, Class<?> geometryClassType) {
        // Falls back to the bean named engineeringCoordinateSystem, so BeanProvider must be able
        // to supply it when this constructor runs.
        this(name, geometryClassType, BeanProvider.getBean("engineeringCoordinateSystem", CoordinateSystem.class));
    }

    public EmptyFeatureSource(String name, Class<?> geometryClassType, CoordinateSystem coordinateSystem) {
        // The wrapped source comes from a static helper because super must be the first statement,
        // so no instance method can run before it.
        super(getEmptyFeatureSource(name, geometryClassType, coordinateSystem));
    }

    public EmptyFeatureSource(String name, Class<?> geometryClassType, String CRS) {
        super(getEmptyFeatureSource(name, geometryClassType, CRS));
    }

    private static List<Attribute> getEmptyDataAttributes() {
        // An empty immutable list, so the wrapped source gets no data attributes.
        return ImmutableList.of();
    }

    private static Iterable<Feature> getEmptyFeatures() {
        // An empty immutable list, so the wrapped source has no features to iterate.
        return ImmutableList.of();
    }

    private static FeatureSource getEmptyFeatureSource(String name, Class<?> geometryClassType, CoordinateSystem coordinateSystem) {
        return new DefaultFeatureSource(name, getGeometryAttribute(geometryClassType), getEmptyDataAttributes(), getEmptyFeatures(), coordinateSystem);
    }

    private static FeatureSource getEmptyFeatureSource(String name, Class<?> geometryClassType, String CRS) {
        return new DefaultFeatureSource(name, getGeometryAttribute(geometryClassType), getEmptyDataAttributes(), getEmptyFeatures(), CRS);
    }

    private static Attribute getGeometryAttribute(Class<?> geometryClassType) {
        // Every empty source names its geometry attribute "the_geom"; only the binding class
        // varies.
        return new DefaultAttribute("the_geom", geometryClassType);
    }

    @Override
    public FeatureSource clone() {
        return new EmptyFeatureSource(this.getName(), this.getGeometryAttribute().getBinding(), this.getCoordinateSystem());
    }

    @Override
    public boolean equals(Object obj) {
        // Equality compares all fields by reflection through WelnorenEqualsBuilder.
        return WelnorenEqualsBuilder.welnorenReflectionEquals(this, obj);
    }

    @Override
    public int hashCode() {
        return WelnorenEqualsBuilder.welnorenReflectionHashCode(this);
    }

}
