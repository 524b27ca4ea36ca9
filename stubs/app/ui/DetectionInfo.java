// Stand-in for the data transport's event-store schema under a shrunk name, which the
// dependency-injection factory DetectionInfoFactory builds from the context the store is opened in
// and the schema version it is opened at (neither is read again).
package app.ui;

import android.content.Context;

public final class DetectionInfo {
    public DetectionInfo(Context context, int schemaVersion) {
    }
}
