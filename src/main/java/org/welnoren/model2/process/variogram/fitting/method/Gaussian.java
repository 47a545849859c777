/*
 * Marker type for the Gaussian method; A1Validator requires positive a1.
 */
package org.welnoren.model2.process.variogram.fitting.method;

public interface Gaussian extends Method {

}
