/*
 * Contract for an update process that exposes downloading, closing and updating as observable
 * boolean properties. The PROPERTY_ constants are the names under which changes are fired, so
 * listeners can subscribe to one step by name.
 */
package org.welnoren.jupar.process;

import com.jgoodies.common.bean.ObservableBean2;

import java.awt.event.ActionEvent;

public interface Process extends ObservableBean2 {

    /**
     * PropertyName
     */
    public static final String PROPERTY_DOWNLOADING = "downloading";

    /**
     * PropertyName
     */
    public static final String PROPERTY_CLOSING = "closing";

    /**
     * PropertyName
     */
    public static final String PROPERTY_UPDATING = "updating";

    /**
     * @throws Exception
     */
    public void download() throws Exception;

    public boolean isDownloading();

    /**
     * @param downloading
     */
    public void setDownloading(boolean downloading);

    /**
     * @param e
     */
    public boolean close(ActionEvent e);

    public boolean isClosing();

    /**
     * @param closing
     */
    public void setClosing(boolean closing);

    /**
     * The one implementation shown, DefaultProcess, exits the JVM after a successful update, so
     * this call does not return in that case.
     */
    public void update() throws Exception;

    public boolean isUpdating();

    /**
     * @param updating
     */
    public void setUpdating(boolean updating);

}
