/*
 * Common type of fitting methods: named, and accepting visitors for per-method dispatch.
 */
package org.welnoren.model2.process.variogram.fitting.method;

import net.sf.jga.fn.Visitable;

import org.util.object.Named;

public interface Method extends Named, Visitable {

}
