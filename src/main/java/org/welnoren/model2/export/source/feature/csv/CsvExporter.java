/*
 * Exports a feature source to a CSV file and leaves the writing to CsvUtils. The separator is
 * fixed at construction. Unless one is given, it is the Windows user's list separator from the
 * registry on Windows, and a comma on other systems.
 */
package org.welnoren.model2.export.source.feature.csv;

import com.sun.jna.platform.win32.Advapi32Util;
import com.sun.jna.platform.win32.WinReg;

import java.io.File;

import org.apache.commons.lang3.SystemUtils;
import org.welnoren.model2.feature.source.FeatureSource;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.util.io.FileExporter;

public class CsvExporter implements FileExporter {

	private static final Logger log = LoggerFactory
			.getLogger(CsvExporter.class);

	private final FeatureSource featureSource;
	private final char separator;

	public CsvExporter(FeatureSource featureSource) {
		this(featureSource, getSeparator());
	}

	public CsvExporter(FeatureSource featureSource, char separator) {
		super();
		this.featureSource = featureSource;
		this.separator = separator;
	}

	private static char getSeparator() {
		return SystemUtils.IS_OS_WINDOWS ? getWindowsSeparator() : ',';
	}

	/**
	 * Falls back to a comma when the registry key or value is missing, when the value is not
	 * exactly one character, or when reading fails. A failure is logged, not thrown.
	 */
	private static char getWindowsSeparator() {
		try {
			String key = "Control Panel\\International";
			String value = "sList";
			if (Advapi32Util.registryKeyExists(WinReg.HKEY_CURRENT_USER, key)
					&& Advapi32Util.registryValueExists(
							WinReg.HKEY_CURRENT_USER, key, value)) {
				String separator = Advapi32Util.registryGetStringValue(
						WinReg.HKEY_CURRENT_USER, key, value);
				if (separator.length() == 1) {
					return separator.charAt(0);
				}
			}
		} catch (Exception exception) {
			log.error("Error reading Windows List Separator", exception);
		}
		return ',';
	}

	@Override
	public void exportTo(File file) {
		CsvUtils.writeCsv(featureSource, file, separator);
	}

}
