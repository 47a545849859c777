package org.welnoren.model.process.filter;

import com.google.common.collect.Iterables;

import org.welnoren.model.Style;
import org.welnoren.model.layer.FeatureSourceFeaturable;
import org.welnoren.model2.attribute.Attribute;
import org.welnoren.model2.feature.source.FeatureSource;
import org.welnoren.model2.feature.source.filter.DefaultFilterSource;

/**
 * A filter layer: the features of the source layer whose attribute value lies in the filter's
 * range.
 */
public class DefaultFilterLayer extends FilterLayer implements FeatureSourceFeaturable {

    public DefaultFilterLayer(FilterProcessModel filterProcess, String name, Style style) {
        super(filterProcess, name, style);
    }

    /**
     * Made anew at each call, so it follows the source layer and the range.
     */
    @Override
    public FeatureSource getFeatureSource() {
        FilterProcessModel filter = getFilterProcessModel();
        FeatureSource source = filter.getSourceLayer().getFeatureSource();
        String name = filter.getAttribute().getName();
        Attribute attribute = Iterables.find(source.getDataAttributes(),
                dataAttribute -> dataAttribute.getName().equals(name));
        return new DefaultFilterSource(source, attribute, filter.getRange());
    }

    /**
     * Announces a style to show for a while; the layer keeps its own.
     */
    @Override
    public void setPreviewStyle(Style style) {
        firePropertyChange(PROPERTY_PREVIEW_STYLE, null, style);
    }
}
