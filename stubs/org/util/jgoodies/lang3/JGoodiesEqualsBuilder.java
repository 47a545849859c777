package org.util.jgoodies.lang3;

import org.apache.commons.lang3.ArrayUtils;
import org.apache.commons.lang3.builder.EqualsBuilder;

/**
 * Replacement for the maker's utility library class org.util.jgoodies.lang3.JGoodiesEqualsBuilder:
 * reflection equals that skips transient fields and the listener plumbing of JGoodies beans.
 */
public final class JGoodiesEqualsBuilder {

	/** The listener fields of com.jgoodies.common.bean.Bean, which are not transient. */
	private static final String[] BEAN_FIELDS = { "changeSupport", "vetoSupport" };

	private JGoodiesEqualsBuilder() {
	}

	public static boolean jGoodiesReflectionEquals(Object lhs, Object rhs, String... excludeFields) {
		return EqualsBuilder.reflectionEquals(lhs, rhs, false, null,
				ArrayUtils.addAll(BEAN_FIELDS, excludeFields));
	}
}
