/*
 * Gives String values the same relative-path treatment as File values by wrapping each string in a
 * File, delegating to its own RelativeFileConverter, then unwrapping the result.
 */
package org.welnoren.io.xstream;

import com.thoughtworks.xstream.converters.basic.AbstractSingleValueConverter;

import java.io.File;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class RelativeStringConverter extends AbstractSingleValueConverter {
	private static final Logger log = LoggerFactory
			.getLogger(RelativeStringConverter.class);
	private final RelativeFileConverter relativeFileConverter = new RelativeFileConverter();

	@Override
	public boolean canConvert(@SuppressWarnings("rawtypes") Class type) {
		return type.equals(String.class);
	}

	@Override
	public Object fromString(String str) {
		try {
			// If the delegate falls back to returning the raw String, this cast throws and the
			// original text is returned below.
			return ((File) relativeFileConverter.fromString(str)).getPath();
		} catch (Exception e) {
			log.error(String.format("Relative fromString '%s' failed", str), e);
		}
		return str;
	}

	@Override
	public String toString(Object obj) {
		try {
			return relativeFileConverter.toString(new File(
					(String) obj));
		} catch (Exception e) {
			log.error(String.format("Relative toString '%s' failed", obj), e);
		}
		return super.toString(obj);
	}

}
