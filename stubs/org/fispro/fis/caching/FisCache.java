package org.fispro.fis.caching;

import java.io.File;
import java.io.IOException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.fispro.fis.Fis;

/**
 * Replacement for the maker's fuzzy-inference library class org.fispro.fis.caching.FisCache: the
 * FIS files read so far, each read once per path and modification time (format: {@link FisReader}).
 */
public class FisCache {

	private final Map<String, Fis> fises = new ConcurrentHashMap<>();

	/** The FIS in the file; the same object while the file is unchanged. */
	public Fis get(File file) throws IOException {
		String key = file.getAbsolutePath() + '@' + file.lastModified();
		Fis fis = fises.get(key);
		if (fis == null) {
			fis = FisReader.read(file);
			fises.put(key, fis);
		}
		return fis;
	}
}
