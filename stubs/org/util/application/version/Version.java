package org.util.application.version;

/** Replacement for the maker's utility library interface org.util.application.version.Version: a version text such as "1.2.3" or "2.0-SNAPSHOT". */
public interface Version {

	String getVersion();
}
