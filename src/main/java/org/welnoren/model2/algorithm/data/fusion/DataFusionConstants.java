/*
 * Holds a shared string of twenty underscores, built with Guava's Strings.repeat.
 */
package org.welnoren.model2.algorithm.data.fusion;

import com.google.common.base.Strings;

public class DataFusionConstants {

    public static final String MAXIMUM_VISIBLE_NAME = Strings.repeat("_", 20);

}
