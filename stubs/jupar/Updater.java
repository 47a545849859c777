package jupar;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.Map;

import javax.xml.parsers.ParserConfigurationException;

import jupar.objects.Modes;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

/**
 * Replacement for the jupar library class jupar.Updater, in the modified form the program calls:
 * applies the {@code <instruction>}s (action MOVE, DELETE or EXECUTE, file, destination) of an
 * instructions file found in the temporary folder; each {@code ${name}} in a file or destination
 * is replaced by the environment's value for name.
 */
public class Updater {

	private final Map<String, String> environment;

	public Updater(Map<String, String> environment) {
		this.environment = environment;
	}

	/**
	 * MOVE moves the downloaded file to the destination, DELETE deletes the destination, EXECUTE
	 * starts {@code java -jar} on the downloaded file.
	 */
	public void update(String instructionsXml, String temporaryDirectory, Modes mode)
			throws ParserConfigurationException, SAXException, IOException {
		NodeList instructions = mode.parse(new File(temporaryDirectory, instructionsXml).getPath())
				.getElementsByTagName("instruction");
		for (int i = 0; i < instructions.getLength(); i++) {
			Element instruction = (Element) instructions.item(i);
			String action = text(instruction, "action");
			switch (action) {
			case "MOVE" -> {
				Path destination = Path.of(text(instruction, "destination")).toAbsolutePath();
				Files.createDirectories(destination.getParent());
				Files.move(Path.of(temporaryDirectory, text(instruction, "file")), destination,
						StandardCopyOption.REPLACE_EXISTING);
			}
			case "DELETE" -> Files.deleteIfExists(Path.of(text(instruction, "destination")));
			case "EXECUTE" -> new ProcessBuilder(Path.of(System.getProperty("java.home"), "bin", "java").toString(),
					"-jar", Path.of(temporaryDirectory, text(instruction, "file")).toString()).inheritIO().start();
			default -> throw new IOException("Unknown update action " + action);
			}
		}
	}

	private String text(Element instruction, String tag) {
		String text = instruction.getElementsByTagName(tag).item(0).getTextContent().trim();
		for (Map.Entry<String, String> variable : environment.entrySet()) {
			text = text.replace("${" + variable.getKey() + "}", variable.getValue());
		}
		return text;
	}
}
