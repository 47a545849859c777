package org.welnoren.model2.style.brewer.channel;

import net.sf.jga.fn.Visitable;

import org.util.object.Named;

/**
 * A Channel is like a variable which can be classified and then displayed or
 * symbolized on the map. A Channel being symbolized is usually binded to one
 * or many visual variables.
 */
public interface Channel extends Named, Visitable {

}
