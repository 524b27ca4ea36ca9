// Play-services stand-in: the callback a client's service answers a listener call with; its
// status settles the call's task.
package app.ui;

public interface CompletionCallback {
    void onResult(com.google.android.gms.common.api.Status status);
}
