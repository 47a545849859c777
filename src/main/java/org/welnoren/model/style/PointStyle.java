/*
 * Style for point features that bundles a marker, a border line and a filling model. The
 * constructor creates all three, and the getters return them by reference so callers edit them in
 * place. XStream writes them as marker, border and filling elements, and accept dispatches to the
 * StyleVisitor overload for this type.
 */
package org.welnoren.model.style;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import net.sf.jga.fn.Visitor;

import org.welnoren.model.Style;
import org.welnoren.model.StyleVisitor;

public class PointStyle extends Style {

    @XStreamAlias("marker")
    private MarkerModel markerModel;

    @XStreamAlias("border")
    private LineModel borderModel;

    @XStreamAlias("filling")
    private FillingModel fillingModel;

    public PointStyle() {
        super();
        markerModel = new MarkerModel();
        borderModel = new LineModel();
        fillingModel = new FillingModel();
    }

    /**
     * @return the markerModel
     */
    public MarkerModel getMarkerModel() {
        return markerModel;
    }

    /**
     * @return the borderModel
     */
    public LineModel getBorderModel() {
        return borderModel;
    }

    /**
     * @return the fillingModel
     */
    public FillingModel getFillingModel() {
        return fillingModel;
    }

    /**
     * The visitor is cast to StyleVisitor, so passing any other kind of Visitor throws
     * ClassCastException.
     */
    @Override
    public void accept(Visitor visitor) {
        ((StyleVisitor) visitor).visit(this);
    }

}
