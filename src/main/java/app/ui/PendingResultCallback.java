/*
 * Abstract callback holding a fixed priority that is set at construction. Subclasses receive a
 * connection entry, a runtime failure, a call-tracker result or a Status. The static toStatus
 * turns a RemoteException into a Status with code 8 and a message built from the exception.
 */
package app.ui;

import android.os.DeadObjectException;
import android.os.RemoteException;
import android.os.TransactionTooLargeException;

import com.google.android.gms.common.api.Status;

public abstract class PendingResultCallback {
    private final int priority;

    public PendingResultCallback(int i) {
        this.priority = i;
    }

    private static Status buildStatus(RemoteException remoteException) {
        StringBuilder stringBuilder = new StringBuilder();
        // The prefix is added only when the platform check passes and the exception is a
        // TransactionTooLargeException, so the message can tell that case apart from other remote
        // failures.
        if (PlatformCheck.hasTransactionTooLargeException() && (remoteException instanceof TransactionTooLargeException)) {
            stringBuilder.append("TransactionTooLargeException: ");
        }
        stringBuilder.append(remoteException.getLocalizedMessage());
        return new Status(8, stringBuilder.toString());
    }

    static Status toStatus(RemoteException remoteException) {
        return buildStatus(remoteException);
    }

    public abstract void onCallback(ClientManager.Connection<?> entry) throws DeadObjectException;

    public abstract void onException(RuntimeException runtimeException);

    public abstract void onResult(CallTracker tracker, boolean z);

    public abstract void onStatus(Status status);
}
