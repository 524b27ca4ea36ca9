// Play-services stand-in: the client of one of its remote services (the location service, the
// sign-in service), as an API's client builder makes it for a connection. It keeps nothing of what
// it was built with; no service stands behind it.
package app.ui;

import android.content.Context;
import android.os.Looper;

public class RemoteServiceClient implements Api.Client {
    /** A client of the named service. */
    public RemoteServiceClient(Context context, Looper looper, ApiConnection.ConnectionCallbacks callbacks, ApiConnection.FailureListener failureListener, String serviceName, ClientSettings settings) {
    }

    /** A sign-in client with its sign-in options. */
    public RemoteServiceClient(Context context, Looper looper, boolean requiresSignIn, ClientSettings settings, SignInOptions options, ApiConnection.ConnectionCallbacks callbacks, ApiConnection.FailureListener failureListener) {
        this(context, looper, callbacks, failureListener, "signIn", settings);
    }
}
