/*
 * Holds a report config builder and offers deleteAll, which calls remove on each report in list
 * order.
 */
package app.ui;

import java.util.List;

public final class FileCleanupHelper {
    public ReportConfig.Builder config;

    public FileCleanupHelper(ReportConfig.Builder config) {
        this.config = config;

    }
    public FileCleanupHelper() {

    }
    public static void deleteAll(List<Report> reports)
    {
        for(final Report r : reports)
        {
            r.remove();
        }
    }
}
