// Stand-in for the measurement library's initialization parameters handed to its client (which
// reads none of them).
package app.ui;

import android.os.Bundle;

public final class MeasurementParams {
    public MeasurementParams(long packageVersion, long version, boolean remoteIsNewer, String logTag, String appId,
            String secondaryId, Bundle extras) {
    }
}
