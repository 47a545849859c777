package jupar.parsers;

import java.io.IOException;

import javax.xml.parsers.ParserConfigurationException;

import jupar.objects.Modes;
import jupar.objects.Release;

import org.w3c.dom.Document;
import org.xml.sax.SAXException;

/**
 * Replacement for the jupar library class jupar.parsers.ReleaseXMLParser: reads a release
 * descriptor {@code <information><pkgver>1.0</pkgver><pkgrel>2</pkgrel>...</information>}.
 */
public class ReleaseXMLParser {

	public Release parse(String location, Modes mode) throws ParserConfigurationException, SAXException, IOException {
		Document information = mode.parse(location);
		return new Release(text(information, "pkgver"), text(information, "pkgrel"));
	}

	private static String text(Document information, String tag) {
		return information.getElementsByTagName(tag).item(0).getTextContent().trim();
	}
}
