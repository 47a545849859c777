/*
 * A layer combines a name, a visibility flag and visitor support.
 */
package org.welnoren.model2.layer;

import net.sf.jga.fn.Visitable;

import org.welnoren.model2.layer.display.Displayable;
import org.util.object.Nameable;

public interface Layer extends
Nameable,
Displayable,
Visitable {
    
}
