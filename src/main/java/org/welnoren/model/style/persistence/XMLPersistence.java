package org.welnoren.model.style.persistence;

import com.thoughtworks.xstream.XStream;

import org.welnoren.model.style.ColoredBreak;
import org.welnoren.model.style.ColoredExplicit;
import org.welnoren.model.style.ColoredRange;
import org.util.xstream.guava.collect.RangeXStreamUtils;

public class XMLPersistence {

   /**
    * Registers the XStream annotations of the colored break classes and of ranges.
    * @param xstream the XStream object
    * @throws ClassNotFoundException 
    */
   public static void processAnnotations(XStream xstream) throws ClassNotFoundException {
      xstream.processAnnotations(ColoredBreak.class);
      xstream.processAnnotations(ColoredRange.class);
      xstream.processAnnotations(ColoredExplicit.class);
      RangeXStreamUtils.processRangeAnnotations(xstream);
   }

}
