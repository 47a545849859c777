package jupar.objects;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.net.URI;

/**
 * Replacement for the jupar library enum jupar.objects.Modes, in the modified form the program
 * calls: how a location is read, as a file path, a URL or a class-path resource (STREAM).
 */
public enum Modes {
	FILE, URL, STREAM;

	/** Opens the location in this mode. */
	public InputStream open(String location) throws IOException {
		InputStream in = switch (this) {
		case FILE -> new FileInputStream(location);
		case URL -> URI.create(location).toURL().openStream();
		case STREAM -> Modes.class.getClassLoader().getResourceAsStream(location);
		};
		if (in == null) {
			throw new FileNotFoundException(location);
		}
		return in;
	}
}
