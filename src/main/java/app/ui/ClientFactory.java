package app.ui;

import android.content.Context;
import android.os.Looper;

final class ClientFactory extends ApiDefinition.ClientBuilder {
    @Override
    public final ApiDefinition.Client buildClient(Context context, Looper looper, ClientConfig config, java.lang.Object obj, ApiConnection.Callbacks callbacks, ApiConnection.FailureCallbacks failureCallbacks) {
        ClientOptions options;
        ClientOptions providedOptions = (ClientOptions) obj;
        // Null options fall back to ClientOptions.DEFAULT, so the client is never built with null
        // options.
        if (providedOptions == null) {
            options = ClientOptions.DEFAULT;
        } else {
            options = providedOptions;
        }
        return new RemoteServiceClient(context, looper, true, config, options, callbacks, failureCallbacks);
    }
}
