/*
 * A geometry visitor that can also be asked for a String.
 */
package org.welnoren.model2.geometry.supplier;

import java.util.function.Supplier;

import org.welnoren.model2.geometry.GeometryVisitor;

public interface WktSupplier extends
GeometryVisitor,
Supplier<String> {

}
