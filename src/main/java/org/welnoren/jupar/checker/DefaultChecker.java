/*
 * Decides whether the running build can be updated by comparing three release descriptors parsed
 * once in the constructor: the current one from a class path resource, and the latest release and
 * latest snapshot from the update repositories. Each query compares with DefaultReleaseComparator
 * and treats a positive result as newer. A failed current descriptor is logged and left null,
 * which makes every update query false, while failures reading either remote descriptor escape the
 * constructor, so no instance is created.
 */
package org.welnoren.jupar.checker;

import java.io.FileNotFoundException;
import java.io.IOException;

import javax.xml.parsers.ParserConfigurationException;

import jupar.objects.Modes;
import jupar.objects.Release;
import jupar.parsers.ReleaseXMLParser;

import org.welnoren.jupar.UpdateConstants;
import org.welnoren.jupar.release.DefaultReleaseComparator;
import org.welnoren.jupar.release.ReleaseComparator;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.util.net.UrlUtils;
import org.xml.sax.SAXException;

public class DefaultChecker implements Checker {

	private Release currentRelease;
	private final Release latestRelease;
	private final Release snapshotRelease;
	private final ReleaseXMLParser releaseXMLParser = new ReleaseXMLParser();
	private final boolean checkable = true;

	private static final Logger LOGGER = LoggerFactory
			.getLogger(DefaultChecker.class);

	public DefaultChecker() throws ParserConfigurationException,
			FileNotFoundException, SAXException, IOException,
			InterruptedException {
		super();
		try {
			String currentURL = "org/welnoren/jupar/current.xml";
			LOGGER.debug("Parsing WelnoRen current URL '{}'", currentURL);
			currentRelease = releaseXMLParser.parse(currentURL, Modes.STREAM);
			LOGGER.info("Current WelnoRen release = {}", currentRelease);
		} catch (Exception x) {
			LOGGER.error("Error parsing current release", x);
			currentRelease = null;
		}
		String latestURL = UrlUtils.concatUrl(
				UpdateConstants.UPDATE_REPOSITORY_URL, "latest.xml");
		LOGGER.debug("Parsing WelnoRen latest URL '{}'", latestURL);
		latestRelease = releaseXMLParser.parse(latestURL, Modes.URL);
		LOGGER.info("Latest WelnoRen release = {}", latestRelease);
		String snapshotURL = UrlUtils
				.concatUrl(UpdateConstants.UPDATE_SNAPSHOT_REPOSITORY_URL,
						"latest.xml");
		LOGGER.debug("Parsing SNAPSHOT WelnoRen URL '{}'", snapshotURL);
		snapshotRelease = releaseXMLParser.parse(snapshotURL, Modes.URL);
		LOGGER.info("Latest SNAPSHOT WelnoRen release = {}", snapshotRelease);
	}

	@Override
	public boolean isUpdatable(boolean checkSnapshot) {
		// With snapshots enabled either newer build counts; for example, a current build equal to
		// the latest release but older than the snapshot gives true here, and false when
		// checkSnapshot is off.
		return checkSnapshot ? isUpdatableToRelease() || isUpdatableToSnapshot()
				: isUpdatableToRelease();
	}

	@Override
	public boolean isUpdatableToRelease() {
		// Both descriptors are needed; a missing one means no update is reported rather than an
		// exception.
		if (latestRelease != null && currentRelease != null) {
			ReleaseComparator releaseComparator = new DefaultReleaseComparator();
			return releaseComparator.compare(latestRelease, currentRelease) > 0;
		}
		return false;
	}

	@Override
	public boolean isUpdatableToSnapshot() {
		if (snapshotRelease != null && currentRelease != null) {
			ReleaseComparator releaseComparator = new DefaultReleaseComparator();
			return releaseComparator.compare(snapshotRelease, currentRelease) > 0;
		}
		return false;
	}

	@Override
	public boolean isCheckable() {
		return checkable;
	}

}
