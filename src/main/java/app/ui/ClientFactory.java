/*
 * Builds the remote service client for this API, passing the looper, settings and callbacks
 * through unchanged and treating the untyped options object as SignInOptions.
 */
package app.ui;

import android.content.Context;
import android.os.Looper;

final class ClientFactory extends Api.ClientBuilder {
    @Override
    public final Api.Client buildClient(Context context, Looper looper, ClientSettings config, java.lang.Object obj, ApiConnection.ConnectionCallbacks callbacks, ApiConnection.FailureListener failureCallbacks) {
        SignInOptions options;
        // The cast throws ClassCastException if the caller passes a non-null object of another
        // type.
        SignInOptions providedOptions = (SignInOptions) obj;
        // Null options fall back to SignInOptions.DEFAULT, so the client is never built with null
        // options.
        if (providedOptions == null) {
            options = SignInOptions.DEFAULT;
        } else {
            options = providedOptions;
        }
        return new RemoteServiceClient(context, looper, true, config, options, callbacks, failureCallbacks);
    }
}
