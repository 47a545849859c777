/*
 * Tests the updater end to end against release and snapshot folders on disk. pointAt aims the
 * static repository URLs in UpdateConstants at a temporary folder, and release writes a latest.xml
 * into each folder so that DefaultChecker can be asked whether an update applies. The test then
 * starts this same class in a child JVM. Its main downloads the entries of files.xml and applies
 * update.xml, with ${install} filled from the map. The parent then checks the install folder. The
 * URLs are static, so the child gets the repository URL as an argument and calls pointAt again
 * before anything else.
 */
package org.welnoren.jupar.process;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.URI;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.util.net.UrlUtils;
import org.welnoren.jupar.DefaultUpdate;
import org.welnoren.jupar.UpdateConstants;
import org.welnoren.jupar.checker.DefaultChecker;

/**
 * J4 against a repository in a local folder: the checker compares its releases with current.xml
 * (1.0.0-1); the process downloads the files of files.xml and applies update.xml in a child JVM,
 * since update() exits.
 */
class DefaultProcessTest {

	@TempDir
	Path dir;

	@Test
	void checksDownloadsAndAppliesAnUpdateFromALocalRepository() throws Exception {
		// Creating repository/snapshot makes both folders at once, and getParent gives the release
		// folder that pointAt's snapshot URL ends in.
		Path repository = Files.createDirectories(dir.resolve("repository/snapshot")).getParent();
		Path install = Files.createDirectories(dir.resolve("install"));
		Path downloads = Files.createDirectories(dir.resolve("downloads"));
		// This must come before any checker call, because release writes latest.xml under whatever
		// URLs are current at that moment.
		pointAt(repository.toUri().toString());

		// Against current 1.0.0-1, release 0.9-7 is older and snapshot 1.0.0-1 is equal, so
		// nothing is newer even with the flag set to true.
		assertFalse(checker("0.9", "7", "1.0.0", "1").isUpdatable(true));
		DefaultChecker newerSnapshot = checker("1.0.0", "1", "1.0.1", "1");
		assertFalse(newerSnapshot.isUpdatable(false));
		assertTrue(newerSnapshot.isUpdatable(true));
		// Release 1.0.0-2 beats the current 1.0.0-1 on pkgrel alone, so no snapshot is needed.
		assertTrue(checker("1.0.0", "2", "1.0.0", "1").isUpdatable(false));

		Files.writeString(install.resolve("old.txt"), "old");
		Files.writeString(repository.resolve("welnoren.txt"), "new");
		Files.writeString(repository.resolve("update.xml"), "<update><instruction><action>MOVE</action>"
				+ "<file>welnoren.txt</file><destination>${install}/welnoren.txt</destination></instruction>"
				+ "<instruction><action>DELETE</action><destination>${install}/old.txt</destination></instruction></update>");
		Files.writeString(repository.resolve("files.xml"), "<download><file>" + repository.resolve("welnoren.txt").toUri()
				+ "</file><file>" + repository.resolve("update.xml").toUri() + "</file></download>");
		// The child gets the parent's classpath so it can load this class and its main. Its
		// temporary folder is set to downloads so its files stay under the test's folder.
		var child = new ProcessBuilder(Path.of(System.getProperty("java.home"), "bin", "java").toString(),
				"-Djava.io.tmpdir=" + downloads, "-cp", System.getProperty("java.class.path"), getClass().getName(),
				UpdateConstants.UPDATE_REPOSITORY_URL, install.toString()).inheritIO().start();
		// main ends with exit(1), so a status of 0 can only come from an exit reached through
		// update().
		assertEquals(0, child.waitFor());
		assertEquals("new", Files.readString(install.resolve("welnoren.txt")));
		assertFalse(Files.exists(install.resolve("old.txt")));
	}

	/** The child JVM: the close step must pass for update() to run and exit with 0. */
	public static void main(String[] args) throws Exception {
		pointAt(args[0]);
		// The map supplies the value that replaces ${install} in update.xml's destinations, here
		// the install folder the parent passes as the second argument.
		DefaultProcess process = new DefaultProcess(new DefaultUpdate(), new DefaultChecker(), e -> true,
				Map.of("install", args[1]));
		process.download();
		if (process.close(null)) {
			process.update();
		}
		// Reached only when close refuses or update returns, and either case fails the parent's
		// check.
		System.exit(1);
	}

	private static void pointAt(String url) {
		UpdateConstants.UPDATE_REPOSITORY_URL = url;
		// For example, a folder URL ending in repository/ yields one ending in
		// repository/snapshot, which is the folder created first in the test.
		UpdateConstants.UPDATE_SNAPSHOT_REPOSITORY_URL = UrlUtils.concatUrl(url, "snapshot");
	}

	private static DefaultChecker checker(String pkgver, String pkgrel, String snapshotPkgver, String snapshotPkgrel)
			throws Exception {
		// Each call overwrites both latest.xml files, so a new checker sees only the releases
		// written just before it.
		release(UpdateConstants.UPDATE_REPOSITORY_URL, pkgver, pkgrel);
		release(UpdateConstants.UPDATE_SNAPSHOT_REPOSITORY_URL, snapshotPkgver, snapshotPkgrel);
		return new DefaultChecker();
	}

	private static void release(String folderUrl, String pkgver, String pkgrel) throws Exception {
		// The folder URL is a file URI, so the resolved latest.xml URI turns back into a local
		// path to write.
		Files.writeString(Path.of(URI.create(UrlUtils.concatUrl(folderUrl, "latest.xml"))),
				"<information><pkgver>" + pkgver + "</pkgver><pkgrel>" + pkgrel + "</pkgrel></information>");
	}
}
