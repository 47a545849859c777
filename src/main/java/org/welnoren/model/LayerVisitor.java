/*
 * Visitor with one overload per layer type. The overload is chosen from the static type at each
 * accept call. FeaturableLayer and Group call super.accept before their own visit, so one layer
 * can get several calls, the base-level one first.
 */
package org.welnoren.model;

import net.sf.jga.fn.Visitor;

import org.welnoren.model.layer.DataLayer;
import org.welnoren.model.layer.ShapefileLayer;
import org.welnoren.model.process.filter.FilterLayer;
import org.welnoren.model.process.interpolation.InterpolationLayer;
import org.welnoren.model.process.interpolation.InterpolationResultLayer;
import org.welnoren.model2.layer.Layer;
import org.welnoren.model2.layer.contour.ContourLayer;

/**
 * This interface defines classes that need to do an specific process depending
 * on the layer type.
 */
public interface LayerVisitor extends Visitor {

    /**
     * AbstractLayer.accept calls this only when the visitor is not also a ModelVisitor, because
     * that check comes first. A visitor implementing both interfaces gets the ModelVisitor
     * overloads instead.
     */
    public void visit(AbstractLayer layer);

    public void visit(ContourLayer layer);

    public void visit(DataLayer dataLayer);

    public void visit(FeaturableLayer layer);

    public void visit(FilterLayer layer);

    public void visit(Group group);

    public void visit(InterpolationLayer layer);

    public void visit(InterpolationResultLayer layer);

    public void visit(Layer layer);

    public void visit(RasterableLayer layer);

    public void visit(ShapefileLayer layer);

    public void visit(StylableLayer layer);

}
