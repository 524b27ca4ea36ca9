/*
 * Builds the client for the "locationServices" remote service. Before that, it runs an integrity
 * check whenever an application context can be obtained.
 */
package app.ui;

import android.content.Context;
import android.os.Looper;

final class LocationServicesFactory extends Api.ClientBuilder {
    @Override
    public Api.Client buildClient(Context context, Looper looper, ClientSettings settings, Object options, ApiConnection.ConnectionCallbacks callbacks, ApiConnection.FailureListener failureListener) {
        Context applicationContext;
        // A null context skips the check entirely, and the client is still built with it.
        if (context != null) {
            applicationContext = context.getApplicationContext();
        } else {
            applicationContext = null;
        }
        if (applicationContext != null) {
            PlainRange range = ResourceCache.lookup(applicationContext, 0, 0);
            int start = range.getStart();
            int end = range.getEnd();
            // Equal start and end pass the check. Any difference builds a failure record from end,
            // start and 2, and hands it to both check and fail with the same code.
            if (end != start) {
                IntegrityFailure integrityFailure = new IntegrityFailure(end, start, 2);
                Checks.check(-570546325, integrityFailure);
                Checks.fail(-570546325, integrityFailure);
            }
        }
        // The client gets the caller's context, not the application context used for the check.
        return new RemoteServiceClient(context, looper, callbacks, failureListener, "locationServices", settings);
    }
}
