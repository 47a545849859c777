package jupar;

import java.io.IOException;
import java.io.InputStream;
import java.net.URI;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;

import javax.xml.parsers.ParserConfigurationException;

import jupar.objects.Modes;

import org.apache.commons.io.FilenameUtils;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

/**
 * Replacement for the jupar library class jupar.Downloader: saves every URL listed as
 * {@code <file>} in a files list into a folder, under the URL's file name.
 */
public class Downloader {

	public void download(String filesXml, String destinationDirectory, Modes mode)
			throws ParserConfigurationException, SAXException, IOException {
		NodeList files = mode.parse(filesXml).getElementsByTagName("file");
		for (int i = 0; i < files.getLength(); i++) {
			URI file = URI.create(files.item(i).getTextContent().trim());
			try (InputStream in = file.toURL().openStream()) {
				Files.copy(in, Path.of(destinationDirectory, FilenameUtils.getName(file.getPath())),
						StandardCopyOption.REPLACE_EXISTING);
			}
		}
	}
}
