package app.ui;

import java.io.File;

/**
 * Gives the directory a component keeps its files in.
 */
public interface DirectoryProvider {
    /** The directory, created when missing; null when it cannot be created. */
    File getDirectory();

    /** The directory's path, without creating it. */
    String getPath();
}
