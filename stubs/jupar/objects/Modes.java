package jupar.objects;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.net.URI;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.xml.sax.SAXException;

/**
 * Replacement for the jupar library enum jupar.objects.Modes, in the modified form the program
 * calls: how an XML location is read, as a file path, a URL or a class-path resource (STREAM).
 */
public enum Modes {
	FILE, URL, STREAM;

	/** Parses the XML document at the location in this mode. */
	public Document parse(String location) throws IOException, ParserConfigurationException, SAXException {
		InputStream in = switch (this) {
		case FILE -> new FileInputStream(location);
		case URL -> URI.create(location).toURL().openStream();
		case STREAM -> Modes.class.getClassLoader().getResourceAsStream(location);
		};
		if (in == null) {
			throw new FileNotFoundException(location);
		}
		try (in) {
			return DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in);
		}
	}
}
