/*
 * A cloneable, visitable source of features that exposes its coordinate system, its geometry and
 * data attributes, its feature list and its feature count. clone is redeclared public, returns
 * FeatureSource and throws no checked exception.
 */
package org.welnoren.model2.feature.source;

import java.util.List;

import org.welnoren.model2.attribute.Attribute;
import org.welnoren.model2.coordinate_system.CoordinateSystem;
import org.welnoren.model2.feature.Feature;
import org.welnoren.model2.source.Source;

public interface FeatureSource extends Source, Cloneable {

    public FeatureSource clone();

    public CoordinateSystem getCoordinateSystem();

    public List<Attribute> getDataAttributes();

    public List<Feature> getFeatures();

    public int getFeatureSize();

    public Attribute getGeometryAttribute();

}
