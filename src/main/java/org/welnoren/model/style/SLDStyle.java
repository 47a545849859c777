/*
 * Style that refers to an external SLD file, stored as an absolute path fixed at construction.
 * XStream writes it as a file element through RelativeFileConverter, and accept dispatches to the
 * StyleVisitor overload.
 */
package org.welnoren.model.style;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamConverter;

import java.io.File;

import net.sf.jga.fn.Visitor;

import org.welnoren.io.xstream.RelativeFileConverter;
import org.welnoren.model.Style;
import org.welnoren.model.StyleVisitor;

public class SLDStyle extends Style {

   @XStreamAlias("file")
   @XStreamConverter(RelativeFileConverter.class)
   private final File sld;

   /**
    * A null file throws NullPointerException when getAbsoluteFile is called.
    */
   public SLDStyle(File sldFile) {
      this.sld = sldFile.getAbsoluteFile();
   }

   @Override
   public void accept(Visitor visitor) {
      ((StyleVisitor) visitor).visit(this);
   }

   public File getSld() {
      return sld;
   }

}
