/*
 * Runs a self-update in three steps (downloading, applying the update and closing the application)
 * and exposes each step as a bound boolean property that views can observe. Each action sets its
 * flag, does its work and clears the flag in a finally block, so the flag does not stay set when
 * the work throws. download() saves into the JVM temporary directory, and update() reads
 * "update.xml" from that same directory, so download() has to run first. The Update settings and
 * the Checker decide which repository the file list comes from.
 */
package org.welnoren.jupar.process;

import com.jgoodies.binding.beans.Model;

import java.awt.event.ActionEvent;
import java.util.Map;

import jupar.Downloader;
import jupar.Updater;
import jupar.objects.Modes;

import org.welnoren.jupar.Update;
import org.welnoren.jupar.UpdateConstants;
import org.welnoren.jupar.checker.Checker;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.util.awt.event.Performable;
import org.util.net.UrlUtils;

public class DefaultProcess extends Model implements Process {

    /**
     * A flag indicating whether we're currently downloading.
     */
    private boolean downloading = false;

    /**
     * A flag indicating whether we're currently closing.
     */
    private boolean closing = false;

    /**
     * A flag indicating whether we're currently updating.
     */
    private boolean updating = false;

    private final Update update;

    private final Checker checker;

    private final Performable close;

    /**
     * Shared by download() and update(), so the updater looks in the folder where the downloader
     * stored the files.
     */
    private final String temporaryDirectory = System.getProperty("java.io.tmpdir");

    private final Downloader downloader = new Downloader();

    /**
     * Built from the environment map given to the constructor. The downloader, by contrast, needs
     * no setup.
     */
    private final Updater updater;

    private static final Logger LOGGER = LoggerFactory.getLogger(DefaultProcess.class);

    public DefaultProcess(Update update, Checker checker, Performable close, Map<String, String> environment) {
        super();
        this.update = update;
        this.checker = checker;
        this.close = close;
        this.updater = new Updater(environment);
    }

    /**
     * Builds the URL of the files list, taken from the snapshot repository when snapshots are checked and
     * available.
     */
    private static String getDownloadUrl(Update update, Checker checker) {
        // Both conditions must hold to use snapshots: with snapshot checking on and a snapshot
        // available, the result is the snapshot repository URL joined with "files.xml". If either
        // is false, the release repository URL is used instead.
        return UrlUtils
                .concatUrl(update.isCheckSnapshot() && checker.isUpdatableToSnapshot() ? UpdateConstants.UPDATE_SNAPSHOT_REPOSITORY_URL
                        : UpdateConstants.UPDATE_REPOSITORY_URL, "files.xml");
    }

    /* (non-Javadoc)
     * @see org.welnoren.jupar.process.Process#close(java.awt.event.ActionEvent)
     */
    @Override
    public boolean close(ActionEvent e) {
        // The flag is raised only while the Performable runs. Its answer is returned unchanged,
        // and the finally resets the flag even if it throws.
        setClosing(true);
        try {
            LOGGER.info("Closing WelnoRen");
            return this.close.isPerformed(e);
        } finally {
            setClosing(false);
        }
    }

    /* (non-Javadoc)
     * @see org.welnoren.jupar.process.Process#download()
     */
    @Override
    public void download() throws Exception {
        setDownloading(true);
        try {
            String downloadURL = getDownloadUrl(this.update, this.checker);
            LOGGER.info("Downloading WelnoRen update '{}' to directory '{}'", downloadURL, this.temporaryDirectory);
            this.downloader.download(downloadURL, this.temporaryDirectory, Modes.URL);
        } finally {
            setDownloading(false);
        }
    }

    /* (non-Javadoc)
     * @see org.welnoren.jupar.process.Process#isClosing()
     */
    @Override
    public boolean isClosing() {
        return this.closing;
    }

    /* (non-Javadoc)
     * @see org.welnoren.jupar.process.Process#isDownloading()
     */
    @Override
    public boolean isDownloading() {
        return this.downloading;
    }

    /* (non-Javadoc)
     * @see org.welnoren.jupar.process.Process#isUpdating()
     */
    @Override
    public boolean isUpdating() {
        return this.updating;
    }

    /* (non-Javadoc)
     * @see org.welnoren.jupar.process.Process#setClosing(boolean)
     */
    @Override
    public void setClosing(boolean closing) {
        boolean oldClosing = this.closing;
        this.closing = closing;
        // The change is fired only when the old and new values differ, so setting the same value
        // twice sends no second event. The other two setters behave the same way.
        firePropertyChange(PROPERTY_CLOSING, oldClosing, closing);
    }

    /* (non-Javadoc)
     * @see org.welnoren.jupar.process.Process#setDownloading(boolean)
     */
    @Override
    public void setDownloading(boolean downloading) {
        boolean oldDownloading = this.downloading;
        this.downloading = downloading;
        firePropertyChange(PROPERTY_DOWNLOADING, oldDownloading, downloading);
    }

    /* (non-Javadoc)
     * @see org.welnoren.jupar.process.Process#setUpdating(boolean)
     */
    @Override
    public void setUpdating(boolean updating) {
        boolean oldUpdating = this.updating;
        this.updating = updating;
        firePropertyChange(PROPERTY_UPDATING, oldUpdating, updating);
    }

    /**
     * Applies the downloaded update, then exits the application.
     *
     * @throws Exception
     */
    @Override
    public void update() throws Exception {
        setUpdating(true);
        try {
            LOGGER.info("Updating WelnoRen");
            this.updater.update("update.xml", this.temporaryDirectory, Modes.FILE);
            // The JVM ends here on success, so the finally below runs only when updater.update
            // throws. On a successful update no false "updating" event is ever sent.
            System.exit(0);
        } finally {
            setUpdating(false);
        }
    }
}
