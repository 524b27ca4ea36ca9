// Stand-in for the messaging SDK's IPC client as its connection sees it: the app context and the
// scheduled executor that binding, sending and time-outs run on.
package app.ui;

import android.content.Context;

import java.util.concurrent.ScheduledExecutorService;

public final class ServiceExecutors {
    final Context context;
    final ScheduledExecutorService executor;

    public ServiceExecutors(Context context, ScheduledExecutorService executor) {
        this.context = context.getApplicationContext();
        this.executor = executor;
    }

    public static ScheduledExecutorService getExecutor(ServiceExecutors client) {
        return client.executor;
    }

    public static Context getContext(ServiceExecutors client) {
        return client.context;
    }
}
