// Stand-in for the data transport's event-store schema under a shrunk name, which the
// dependency-injection factory DetectionInfoFactory builds: the context the store is opened in and
// the schema version it is opened at.
package app.ui;

import android.content.Context;

public final class DetectionInfo {
    public final Context context;
    public final int schemaVersion;

    public DetectionInfo(Context context, int schemaVersion) {
        this.context = context;
        this.schemaVersion = schemaVersion;
    }
}
