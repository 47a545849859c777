package org.welnoren.geometry;

/**
 * Holds coordinate reference system codes as "authority:code" strings.
 */
public class CRSUtils {

    /**
     * CRS genérico 2D.
     */
    public static String CRS_GENERIC_2D = "EPSG:404000";
}
