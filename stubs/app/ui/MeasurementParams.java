// Stand-in for the measurement library's initialization parameters handed to its client.
package app.ui;

import android.os.Bundle;

public final class MeasurementParams {
    public final long packageVersion;
    public final long version;
    public final boolean remoteIsNewer;
    public final String logTag;
    public final String appId;
    public final String secondaryId;
    public final Bundle extras;

    public MeasurementParams(long packageVersion, long version, boolean remoteIsNewer, String logTag, String appId,
            String secondaryId, Bundle extras) {
        this.packageVersion = packageVersion;
        this.version = version;
        this.remoteIsNewer = remoteIsNewer;
        this.logTag = logTag;
        this.appId = appId;
        this.secondaryId = secondaryId;
        this.extras = extras;
    }
}
