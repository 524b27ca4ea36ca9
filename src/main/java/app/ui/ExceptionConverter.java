/*
 * Maps a services Status result to an Exception to throw.
 */
package app.ui;

import com.google.android.gms.common.api.Status;

public interface ExceptionConverter {
    Exception toException(Status status);
}
