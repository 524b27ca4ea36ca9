package app.ui;

import java.io.File;

/**
 * A file taken as it is, as the decoded form of itself.
 */
public final class DecodedFile implements DecodedResource {
    private final File file;

    public DecodedFile(File file) {
        if (file == null) {
            throw new NullPointerException("file");
        }
        this.file = file;
    }

    @Override
    public File get() {
        return file;
    }
}
