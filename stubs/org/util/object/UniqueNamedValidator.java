package org.util.object;

import com.google.common.collect.LinkedHashMultiset;
import com.google.common.collect.Multiset;
import com.jgoodies.validation.ValidationResult;
import com.jgoodies.validation.Validator;

/** Replacement for the maker's utility library class org.util.object.UniqueNamedValidator: an error when two elements share a name. */
public class UniqueNamedValidator implements Validator<Iterable<? extends Named>> {

	@Override
	public ValidationResult validate(Iterable<? extends Named> nameds) {
		Multiset<String> names = LinkedHashMultiset.create(NamedUtils.toNames(nameds));
		ValidationResult result = new ValidationResult();
		for (Multiset.Entry<String> entry : names.entrySet()) {
			if (entry.getCount() > 1) {
				result.addError(String.format("The name '%s' is repeated %d times", entry.getElement(), entry.getCount()));
			}
		}
		return result.isEmpty() ? ValidationResult.EMPTY : result;
	}
}
