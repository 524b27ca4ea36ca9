// WorkManager stand-in: queues one-time work and runs it on the main looper when its delay has
// passed (a worker that asks for a retry is queued again after 30 s); work can be cancelled by tag.
package androidx.work;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public final class WorkManager {
    private static final long RETRY_DELAY_MILLIS = 30000L;
    private static WorkManager instance;

    private final Context appContext;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Map<UUID, Pending> pending = new HashMap<>();

    private WorkManager(Context appContext) {
        this.appContext = appContext;
    }

    public static synchronized WorkManager getInstance(Context context) {
        if (instance == null || instance.appContext != context.getApplicationContext()) {
            Context app = context.getApplicationContext();
            instance = new WorkManager(app != null ? app : context);
        }
        return instance;
    }

    public synchronized void enqueue(List<OneTimeWorkRequest> requests) {
        for (OneTimeWorkRequest request : requests) {
            schedule(request, request.initialDelayMillis);
        }
    }

    public synchronized void cancelAllWorkByTag(String tag) {
        for (Pending work : new ArrayList<>(pending.values())) {
            if (work.request.tags.contains(tag)) {
                cancel(work);
            }
        }
    }

    public synchronized void cancelAllWork() {
        for (Pending work : new ArrayList<>(pending.values())) {
            cancel(work);
        }
    }

    private void cancel(Pending work) {
        handler.removeCallbacks(work);
        pending.remove(work.request.id);
    }

    private void schedule(OneTimeWorkRequest request, long delayMillis) {
        Pending work = new Pending(request);
        Pending old = pending.put(request.id, work);
        if (old != null) {
            handler.removeCallbacks(old);
        }
        handler.postDelayed(work, Math.max(0L, delayMillis));
    }

    private final class Pending implements Runnable {
        final OneTimeWorkRequest request;

        Pending(OneTimeWorkRequest request) {
            this.request = request;
        }

        @Override
        public void run() {
            synchronized (WorkManager.this) {
                if (pending.get(request.id) != this) {
                    return;
                }
                pending.remove(request.id);
            }
            Worker.Result result;
            try {
                Worker worker = request.workerClass.getConstructor(Context.class, WorkerParameters.class)
                        .newInstance(appContext, new WorkerParameters());
                result = worker.doWork();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Could not create worker " + request.workerClass.getName(), e);
            }
            if (result instanceof Worker.Result.Retry) {
                synchronized (WorkManager.this) {
                    schedule(request, RETRY_DELAY_MILLIS);
                }
            }
        }
    }
}
