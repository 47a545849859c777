package org.util.jgoodies.binding.value;

import com.jgoodies.binding.value.AbstractValueModel;
import com.jgoodies.binding.value.ValueModel;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

/**
 * Replacement for the maker's utility library class
 * org.util.jgoodies.binding.value.AbstractNewValueConverter: a value model that converts the value
 * of a subject model. The value is converted anew on each read, and a subject change fires only
 * the new converted value (the old one is reported as null).
 */
public abstract class AbstractNewValueConverter extends AbstractValueModel {

	private final ValueModel subject;

	protected AbstractNewValueConverter(ValueModel subject) {
		this.subject = subject;
		subject.addValueChangeListener(new SubjectValueChangeHandler());
	}

	public abstract Object convertFromSubject(Object subjectValue);

	/** Null stays null; any other value goes to convertFromSubject. */
	protected Object convertFromNullableSubject(Object subjectValue) {
		return subjectValue == null ? null : convertFromSubject(subjectValue);
	}

	@Override
	public Object getValue() {
		return convertFromNullableSubject(subject.getValue());
	}

	private final class SubjectValueChangeHandler implements PropertyChangeListener {

		@Override
		public void propertyChange(PropertyChangeEvent evt) {
			fireValueChange(null, getValue());
		}
	}
}
