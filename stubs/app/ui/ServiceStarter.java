// Stand-in for the curbside tracking SDK's start call: it keeps nothing of the context and the usage
// token that the app starts it with.
package app.ui;

import android.content.Context;

public final class ServiceStarter {
    private ServiceStarter() {
    }

    public static void start(Context context, CurbsideConfig.ApiToken token) {
    }
}
