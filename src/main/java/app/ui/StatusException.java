/*
 * Exception whose message is either given directly or built from a Status as "code: message",
 * where a null status message counts as empty.
 */
package app.ui;

import com.google.android.gms.common.api.Status;

public class StatusException extends Exception {
    public StatusException(java.lang.String str) {
        super(str);
    }

    public StatusException(Status status) {
        // The capacity is only a size hint. A status with code 8 and a null message yields "8: ".
        super(new StringBuilder(java.lang.String.valueOf(status.getStatusMessage() == null ? "" : status.getStatusMessage()).length() + 13).append(status.getStatusCode()).append(": ").append(
                status.getStatusMessage() == null ? "" : status.getStatusMessage()).toString());
    }
}
