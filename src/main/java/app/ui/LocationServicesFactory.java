package app.ui;

import android.content.Context;
import android.os.Looper;

final class LocationServicesFactory extends ServiceApi.ClientBuilder {
    @Override
    public ServiceApi.Client buildClient(Context context, Looper looper, ConnectionSettings settings, Object options, ClientConnection.Callbacks callbacks, ClientConnection.FailureListener failureListener) {
        Context applicationContext;
        if (context != null) {
            applicationContext = context.getApplicationContext();
        } else {
            applicationContext = null;
        }
        // A null context skips the check entirely.
        if (applicationContext != null) {
            PlainRange range = ResourceCache.lookup(applicationContext, 0, 0);
            int start = range.getStart();
            int end = range.getEnd();
            // A mismatched range is reported and dispatched as an integrity failure, but the
            // client is still built afterwards.
            if (end != start) {
                IntegrityFailure integrityFailure = new IntegrityFailure(end, start, 2);
                Checks.report(-570546325, integrityFailure);
                Checks.dispatch(-570546325, integrityFailure);
            }
        }
        // Built from the original context, not the application context.
        return new LocationClient(context, looper, callbacks, failureListener, "locationServices", settings);
    }
}
