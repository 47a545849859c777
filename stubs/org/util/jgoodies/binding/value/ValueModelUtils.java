package org.util.jgoodies.binding.value;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.Lists;
import com.jgoodies.binding.value.ValueModel;

import java.util.List;

/**
 * Replacement for the maker's utility library class org.util.jgoodies.binding.value.ValueModelUtils:
 * typed reads of a value model's value.
 */
public final class ValueModelUtils {

	private ValueModelUtils() {
	}

	public static <T> T getModelValue(ValueModel model, Class<T> type) {
		return type.cast(model.getValue());
	}

	/** The value must be a List (a null value reads as an empty list); elements are cast on access. */
	public static <T> List<T> getModelListValue(ValueModel model, Class<T> type) {
		List<?> list = (List<?>) model.getValue();
		return list == null ? ImmutableList.of() : Lists.transform(list, type::cast);
	}
}
