/*
 * Singleton file-name filter that accepts a directory entry only when FileNameChecker.isValid
 * accepts its name.
 */
package app.ui;

import java.io.File;
import java.io.FilenameFilter;

final class FileNameFilter implements FilenameFilter {

    private static final FileNameFilter INSTANCE = new FileNameFilter();

    private FileNameFilter() {
    }

    public static FilenameFilter instance() {
        return INSTANCE;
    }

    @Override
    public final boolean accept(final File dir, final String name) {
        // dir is ignored, so only the bare entry name decides.
        return FileNameChecker.isValid(name);
    }
}
