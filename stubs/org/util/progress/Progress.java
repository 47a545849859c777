package org.util.progress;

/**
 * Replacement for the maker's utility library interface org.util.progress.Progress: the progress of a
 * task. The code only names the type, so it has no members here.
 */
public interface Progress {
}
