package org.welnoren.model.layer;

import com.thoughtworks.xstream.annotations.XStreamOmitField;

import org.welnoren.data.point.csv.DataPointCSV;
import org.welnoren.model.Style;
import org.welnoren.model2.coordinate_system.CoordinateSystem;
import org.welnoren.model2.feature.source.FeatureSource;
import org.welnoren.model2.feature.source.data.DefaultDataSource;

/**
 * A layer of CSV data points, named after their file. The points are stored in the project; their
 * feature source is made from them when first asked for.
 */
public class DefaultDataLayer extends DataLayer implements FeatureSourceFeaturable {

    private final DataPointCSV dataPoints;

    private final CoordinateSystem coordinateSystem;

    @XStreamOmitField
    private FeatureSource featureSource;

    public DefaultDataLayer(DataPointCSV dataPoints, CoordinateSystem coordinateSystem, Style style) {
        super(dataPoints.getName(), style);
        this.dataPoints = dataPoints;
        this.coordinateSystem = coordinateSystem;
    }

    @Override
    public FeatureSource getFeatureSource() {
        if (featureSource == null) {
            featureSource = new DefaultDataSource(dataPoints, coordinateSystem);
        }
        return featureSource;
    }

    /**
     * Announces a style to show for a while; the layer keeps its own.
     */
    @Override
    public void setPreviewStyle(Style style) {
        firePropertyChange(PROPERTY_PREVIEW_STYLE, null, style);
    }
}
