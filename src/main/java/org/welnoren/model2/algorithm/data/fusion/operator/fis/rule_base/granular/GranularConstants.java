/*
 * The default and the bounds for granularity; they match the cases GranularUtils supports, 2
 * through 5.
 */
package org.welnoren.model2.algorithm.data.fusion.operator.fis.rule_base.granular;

public interface GranularConstants {
	int DEFAULT_GRANULARITY = 2;

	int MIN_GRANULARITY = 2;
	int MAX_GRANULARITY = 5;
}
