/*
 * A FeatureSource whose clone keeps this subtype and which exposes a URL.
 */
package org.welnoren.model2.feature.source.shapefile;

import java.net.URL;

import org.welnoren.model2.feature.source.FeatureSource;

public interface ShapefileSource extends FeatureSource {

    @Override
    ShapefileSource clone();

    URL getURL();
}
