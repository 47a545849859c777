/*
 * Maps sources to layers and back by visiting each one with a provider visitor and then reading
 * the result that visitor captured.
 */
package org.welnoren.model2.layer;

import com.google.common.collect.ImmutableList;

import java.util.List;

import org.welnoren.model2.layer.visitor.LayerProvider;
import org.welnoren.model2.layer.visitor.SourceProvider;
import org.welnoren.model2.source.Source;

public class LayerUtils {

    public static Layer getLayer(Source source) {
        // A new provider per call keeps one lookup's result from leaking into the next.
        LayerProvider layerProvider = new LayerProvider();
        source.accept(layerProvider);
        return layerProvider.getLayer();
    }

    public static List<Layer> getLayers(List<Source> sources) {
        // Order is kept; the immutable-list collector throws NullPointerException if any source
        // maps to null.
        return sources.stream().map(LayerUtils::getLayer).collect(ImmutableList.toImmutableList());
    }

    public static Source getSource(Layer layer) {
        SourceProvider sourceProvider = new SourceProvider();
        layer.accept(sourceProvider);
        return sourceProvider.getSource();
    }

    public static List<Source> getSources(List<Layer> layers) {
        return layers.stream().map(LayerUtils::getSource).collect(ImmutableList.toImmutableList());
    }

}
