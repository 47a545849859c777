/*
 * Marker type for the linear method; A1Validator skips a1.
 */
package org.welnoren.model2.process.variogram.fitting.method;

public interface Linear extends Method {

}
