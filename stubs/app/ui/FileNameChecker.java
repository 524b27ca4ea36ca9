// Stand-in for the library's file-name check that FileNameFilter applies: a name is taken when it
// names a plain file (not empty, no path separator, not "." or "..").
package app.ui;

import java.io.File;

final class FileNameChecker {
    private FileNameChecker() {
    }

    static boolean isValid(String name) {
        return name != null && !name.isEmpty() && name.indexOf(File.separatorChar) < 0
                && !name.equals(".") && !name.equals("..");
    }
}
