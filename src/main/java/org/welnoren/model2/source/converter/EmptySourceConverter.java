/*
 * Turns a source value model into a read-only Boolean model that tells whether the held source is
 * empty. EmptySourceProvider decides by visiting the source, and a negated variant is also
 * offered.
 */
package org.welnoren.model2.source.converter;

import com.jgoodies.binding.value.ConverterFactory;
import com.jgoodies.binding.value.ValueModel;

import org.welnoren.model2.source.Source;

public class EmptySourceConverter extends AbstractSourceConverter {

	private EmptySourceConverter(ValueModel subjectSourceModel) {
		super(subjectSourceModel);
	}

	public static EmptySourceConverter isEmptySourceConverter(
			ValueModel subjectSourceModel) {
		return new EmptySourceConverter(subjectSourceModel);
	}

	public static ValueModel isNotEmptySourceConverter(
			ValueModel subjectSourceModel) {
		// Wraps the emptiness converter in a JGoodies boolean negator, so the model reads true for
		// a non-empty source.
		return ConverterFactory
				.createBooleanNegator(isEmptySourceConverter(subjectSourceModel));
	}

	@Override
	protected Boolean convertFromSource(Source source) {
		EmptySourceProvider emptySourceProvider = new EmptySourceProvider();
		// accept runs the matching visit overload, which sets the flag read on the next line.
		source.accept(emptySourceProvider);
		return emptySourceProvider.isEmpty();
	}

}
