/*
 * Marker for classification methods: named and visitable, with no members of its own.
 */
package org.welnoren.model2.style.brewer.classification.classifier;

import net.sf.jga.fn.Visitable;

import org.util.object.Named;

public interface Classifier extends Named, Visitable {

}
