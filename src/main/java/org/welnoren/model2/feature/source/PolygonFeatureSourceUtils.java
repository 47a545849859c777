package org.welnoren.model2.feature.source;

import com.google.common.collect.ImmutableList;

import org.welnoren.model2.attribute.DefaultAttribute;
import org.welnoren.model2.coordinate_system.CoordinateSystem;
import org.welnoren.model2.feature.DefaultFeature;
import org.welnoren.model2.geometry.polygon.Polygon;

public class PolygonFeatureSourceUtils {

    /**
     * A source of one feature (id 0, no values) holding the polygon, its "the_geom" bound to Polygon.
     */
    public static FeatureSource getPolygonFeatureSource(String name, Polygon polygon,
            CoordinateSystem coordinateSystem) {
        return new DefaultFeatureSource(name, new DefaultAttribute("the_geom", Polygon.class), ImmutableList.of(),
                ImmutableList.of(new DefaultFeature(0, polygon, ImmutableList.of())), coordinateSystem);
    }
}
