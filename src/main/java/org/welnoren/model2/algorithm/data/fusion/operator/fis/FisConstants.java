/*
 * Holds the fixed name that every FisModel is given.
 */
package org.welnoren.model2.algorithm.data.fusion.operator.fis;

public class FisConstants {
	public static final String FIS_NAME = "FIS";
}
