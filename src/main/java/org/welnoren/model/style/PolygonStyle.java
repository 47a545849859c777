/*
 * Style for polygon features that holds a border line model and a filling model. The constructor
 * creates both, and the getters return them by reference for in-place edits. XStream writes them
 * as border and filling elements.
 */
package org.welnoren.model.style;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import net.sf.jga.fn.Visitor;

import org.welnoren.model.Style;
import org.welnoren.model.StyleVisitor;

public class PolygonStyle extends Style {

   @XStreamAlias("border")
   private LineModel borderModel;

   @XStreamAlias("filling")
   private FillingModel fillingModel;

   public PolygonStyle() {
      super();
      borderModel = new LineModel();
      fillingModel = new FillingModel();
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
    * The cast means only a StyleVisitor is accepted; any other Visitor throws ClassCastException.
    */
   @Override
   public void accept(Visitor visitor) {
      ((StyleVisitor) visitor).visit(this);
   }

}
