// Stand-in for the curbside tracking SDK's start call: it keeps the application context and the
// usage token that the app started it with.
package app.ui;

import android.content.Context;

public final class ServiceStarter {
    static Context context;
    static CurbsideConfig.ApiToken token;

    private ServiceStarter() {
    }

    public static void start(Context context, CurbsideConfig.ApiToken token) {
        ServiceStarter.context = context.getApplicationContext();
        ServiceStarter.token = token;
    }
}
