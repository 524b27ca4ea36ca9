package app.ui;

import java.io.File;
import java.util.Map;

/**
 * A crash report waiting on disk to be sent: its files, its id and where it came from.
 */
public interface Report {
    File[] files();

    String getReportId();

    String getCustomName();

    File getCustomFile();

    Map<String, String> getCustomMetadata();

    Source getSource();

    /** Deletes the report's files. */
    void remove();

    /** Whether the report comes from the Java runtime or from native code. */
    enum Source {
        JAVA,
        NATIVE
    }
}
