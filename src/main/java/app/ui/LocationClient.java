/*
 * Location client that registers and unregisters LocationUpdateListener callbacks with the
 * location service and reports each call as a background task. requestUpdates wraps the request,
 * resolves the looper and builds a registration from the listener and its type name. The paired
 * register and unregister calls share that registration's key. removeListener builds its key from
 * the same listener and type name, and maps the unregister result to a void task.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.text.TextUtils;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationRequest;

public final class LocationClient extends ApiClient<java.lang.Object> {

    /**
     * Completes a void task from a status result, with null on success or a StatusException
     * otherwise.
     */
    static final class RemoveListenerCallback extends StatusCallbackBase {
        private final TaskCompleter<Void> completer;

        public RemoveListenerCallback(TaskCompleter<Void> completer) {
            this.completer = completer;
        }

        @Override
        public final void onResult(StatusHolder holder) {
            Status status = holder.getStatus();
            TaskCompleter<Void> taskCompleter = this.completer;
            // A status code of zero or below counts as success, and the task
            // completes with null. Any positive value fails the task with a StatusException
            // wrapping the status.
            boolean succeeded = status.getStatusCode() <= 0;
            if (succeeded) {
                taskCompleter.task.setResult(null);
                return;
            }
            StatusException exception = new StatusException(status);
            this.completer.task.setException(exception);
        }
    }

    /**
     * Creates a callback that completes the given completer for this client; the completer is a
     * raw type, so its result type is not checked.
     */
    static UpdatesCallback newUpdatesCallback(LocationClient client, TaskCompleter completer) {
        return new CompletingUpdatesCallback(client, completer);
    }

    public final BackgroundTask<Void> requestUpdates(LocationRequest locationRequest, LocationUpdateListener listener, Looper looper) {
        LocationRequestWrapper wrappedRequest = LocationRequestWrapper.from(locationRequest);
        // The looper is resolved first, so the null check below applies to the resolved looper,
        // not the argument.
        Looper resolvedLooper = LooperHelper.resolve(looper);
        // The listener type name, together with the listener, identifies the registration;
        // removeListener builds its key from the same two values.
        java.lang.String simpleName = LocationUpdateListener.class.getSimpleName();
        if (listener == null) {
            throw new NullPointerException("Listener must not be null");
        } else if (resolvedLooper == null) {
            throw new NullPointerException("Looper must not be null");
        } else if (simpleName == null) {
            throw new NullPointerException("Listener type must not be null");
        } else {
            ListenerRegistration registration = new ListenerRegistration(resolvedLooper, listener, simpleName);
            // The registration is passed twice to the register call, and its key to the unregister
            // call, so both calls refer to the same listener entry.
            return registerListener(new RegisterUpdatesCall(this, registration, wrappedRequest, registration), new UnregisterUpdatesCall(this, registration.key));
        }
    }

    public final BackgroundTask<Void> removeListener(LocationUpdateListener listener) {
        java.lang.String str = LocationUpdateListener.class.getSimpleName();
        if (listener == null) {
            throw new NullPointerException("Listener must not be null");
        } else if (str == null) {
            throw new NullPointerException("Listener type must not be null");
        } else if (TextUtils.isEmpty(str)) {
            throw new IllegalArgumentException("Listener type must not be empty");
        } else {
            // The unregister task is continued into the BackgroundTask<Void> returned to the
            // caller.
            return unregisterListener(new ListenerRegistration.Key(listener, str)).continueWith(new VoidContinuation());
        }
    }

    /**
     * Both constructors use the location API with no options and default settings, and differ only
     * in passing an Activity or a plain Context to the base client.
     */
    public LocationClient( final Activity activity) {
        super(activity, LocationApis.API, null, new ApiSettings.Default());
    }

    public LocationClient(final Context context) {
        super(context, LocationApis.API, null, new ApiSettings.Default());
    }
}
