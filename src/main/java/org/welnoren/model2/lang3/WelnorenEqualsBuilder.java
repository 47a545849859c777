package org.welnoren.model2.lang3;

import org.apache.commons.lang3.builder.HashCodeBuilder;
import org.util.jgoodies.lang3.JGoodiesEqualsBuilder;

/**
 * Equality by comparing fields reflectively.
 */
public class WelnorenEqualsBuilder {

    public static boolean welnorenReflectionEquals(Object lhs, Object rhs) {
        return JGoodiesEqualsBuilder.jGoodiesReflectionEquals(lhs, rhs);
    }

    /**
     * Named fields are left out of the comparison.
     */
    public static boolean welnorenReflectionEquals(Object lhs, Object rhs, String... excludeFields) {
        return JGoodiesEqualsBuilder.jGoodiesReflectionEquals(lhs, rhs, excludeFields);
    }

    /**
     * Hash code over the fields that welnorenReflectionEquals compares, so equal objects hash
     * alike: transient fields and the listener fields of JGoodies beans are left out.
     */
    public static int welnorenReflectionHashCode(Object object) {
        return HashCodeBuilder.reflectionHashCode(object, "changeSupport", "vetoSupport");
    }

}
