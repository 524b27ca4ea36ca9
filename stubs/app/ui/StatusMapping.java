// Play-services stand-in (the mapping of a failed status to the task's exception, as the app names
// it).
package app.ui;

import com.google.android.gms.common.api.Status;

public final class StatusMapping {
    public interface Converter {
        Exception convert(Status status);
    }

    public static final Converter DEFAULT = status ->
            new Exception(status.getStatusCode() + ": " + (status.getStatusMessage() != null ? status.getStatusMessage() : "API call failed"));

    private StatusMapping() {
    }
}
