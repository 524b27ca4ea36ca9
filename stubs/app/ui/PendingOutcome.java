// Play-services stand-in: a pending API result (PendingResult); the callback is told on the main looper.
package app.ui;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.common.api.ResultCallback;

public final class PendingOutcome<R extends Result> {
    private final R result;

    public PendingOutcome(R result) {
        this.result = result;
    }

    public void setCallback(ResultCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onResult(result));
    }
}
