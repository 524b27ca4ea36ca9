// AndroidX stand-in (the work-queue service, as the app names it): work enqueued for a service is
// started as that service, which hands each intent to onHandleWork on a background thread, one at
// a time, and stops itself when the queue is empty.
package app.ui;

import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import java.util.HashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public abstract class WorkService extends Service {
    public static final Object LOCK = new Object();
    private static final HashMap<ComponentName, WorkEnqueuer> enqueuers = new HashMap<>();

    private final ExecutorService worker = Executors.newSingleThreadExecutor();
    private int pending;

    public abstract void onHandleWork(Intent intent);

    /** Queues work for one service component, under the job id it was first given. */
    public static final class WorkEnqueuer {
        private final Context context;
        private final ComponentName component;
        private int jobId = -1;

        WorkEnqueuer(Context context, ComponentName component) {
            this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
            this.component = component;
        }

        public void ensureJobId(int id) {
            if (jobId == -1) {
                jobId = id;
            } else if (jobId != id) {
                throw new IllegalArgumentException("Given job ID " + id + " is different than previous " + jobId);
            }
        }

        public void enqueueWork(Intent work) {
            context.startService(new Intent(work).setComponent(component));
        }
    }

    public static WorkEnqueuer getWorkEnqueuer(Context context, ComponentName component, boolean hasJobId, int jobId) {
        WorkEnqueuer enqueuer = enqueuers.get(component);
        if (enqueuer == null) {
            enqueuer = new WorkEnqueuer(context, component);
            enqueuers.put(component, enqueuer);
        }
        return enqueuer;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        synchronized (this) {
            pending++;
        }
        worker.execute(() -> {
            try {
                onHandleWork(intent);
            } finally {
                synchronized (WorkService.this) {
                    if (--pending == 0) {
                        stopSelf();
                    }
                }
            }
        });
        return START_REDELIVER_INTENT;
    }

    @Override
    public void onDestroy() {
        worker.shutdown();
        super.onDestroy();
    }
}
