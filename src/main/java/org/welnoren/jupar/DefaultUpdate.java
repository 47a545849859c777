/*
 * Keeps the update settings as an observable bean: whether to check for updates at startup and
 * whether snapshot builds count, both loaded from and saved to user preferences, plus a
 * session-only flag for whether an update is available. Each setter stores the value, notifies
 * listeners with the old and new value, and for the two persisted settings writes the new value
 * back.
 */
package org.welnoren.jupar;

import com.jgoodies.binding.beans.Model;

import java.util.prefs.Preferences;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DefaultUpdate extends Model implements Update {

	private boolean checkAtStartup;
	private boolean checkSnapshot;
	private boolean updatable = false;
	private static String KEY_CHECK_AT_STARTUP = "check.at.startup";
	private static String KEY_CHECK_SNAPSHOT = "check.snapshot";
	private static final Logger LOGGER = LoggerFactory
			.getLogger(DefaultUpdate.class);

	/**
	 * Preferences come from the user node of Update's package; a missing startup key defaults to
	 * checking, a missing snapshot key to not checking, and any stored text other than "true",
	 * ignoring case, reads as false.
	 */
	public DefaultUpdate() {
		checkAtStartup = Boolean.parseBoolean(Preferences
				.userNodeForPackage(Update.class).get(KEY_CHECK_AT_STARTUP,
						"true"));
		LOGGER.info("Check WelnoRen update at startup = {}", checkAtStartup);
		checkSnapshot = Boolean.parseBoolean(Preferences
				.userNodeForPackage(Update.class).get(KEY_CHECK_SNAPSHOT,
						"false"));
		LOGGER.info("Check WelnoRen SNAPSHOT update = {}", checkSnapshot);
	}

	@Override
	public void setCheckAtStartup(boolean checkAtStartup) {
		boolean oldValue = this.checkAtStartup;
		this.checkAtStartup = checkAtStartup;
		firePropertyChange(PROPERTY_CHECK_AT_STARTUP, oldValue,
				checkAtStartup);
		Preferences.userNodeForPackage(Update.class).put(KEY_CHECK_AT_STARTUP,
				Boolean.toString(this.checkAtStartup));
	}

	@Override
	public void setCheckSnapshot(boolean checkSnapshot) {
		boolean oldValue = this.checkSnapshot;
		this.checkSnapshot = checkSnapshot;
		firePropertyChange(PROPERTY_CHECK_SNAPSHOT, oldValue, checkSnapshot);
		Preferences.userNodeForPackage(Update.class).put(KEY_CHECK_SNAPSHOT,
				Boolean.toString(this.checkSnapshot));
	}

	@Override
	public void setUpdatable(boolean updatable) {
		boolean oldValue = this.updatable;
		this.updatable = updatable;
		firePropertyChange(PROPERTY_UPDATABLE, oldValue, updatable);
	}

	@Override
	public boolean isCheckAtStartup() {
		return checkAtStartup;
	}

	@Override
	public boolean isCheckSnapshot() {
		return checkSnapshot;
	}

	@Override
	public boolean isUpdatable() {
		return updatable;
	}
}
