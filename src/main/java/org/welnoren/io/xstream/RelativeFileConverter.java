/*
 * XStream converter for File values: reading resolves a stored path against the base directory,
 * and writing stores the path relative to that base.
 */
package org.welnoren.io.xstream;

import com.thoughtworks.xstream.converters.basic.AbstractSingleValueConverter;

import java.io.File;

import org.welnoren.io.RelativeDirectoryUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class RelativeFileConverter extends AbstractSingleValueConverter {
	private static final Logger log = LoggerFactory
			.getLogger(RelativeFileConverter.class);

	@Override
	public boolean canConvert(@SuppressWarnings("rawtypes") Class type) {
		return type.equals(File.class);
	}

	@Override
	public Object fromString(String str) {
		try {
			return RelativeDirectoryUtils
					.getConcatDirectoryFile(new File(str));
		} catch (Exception e) {
			log.error(String.format("Relative fromString '%s' failed", str), e);
		}
		// Reached only when resolving threw; the raw text is returned instead of a File.
		return str;
	}

	@Override
	public String toString(Object obj) {
		try {
			return RelativeDirectoryUtils.getRelativeDirectoryFile((File) obj)
					.getPath();
		} catch (Exception e) {
			log.error(String.format("Relative toString '%s' failed", obj), e);
		}
		// A null File makes getPath throw, landing here to use the default single-value rendering.
		return super.toString(obj);
	}

}
