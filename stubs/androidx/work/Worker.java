// WorkManager stand-in: a unit of background work; doWork() is run by WorkManager when its request
// is due, and says whether it succeeded, failed or wants to be retried.
package androidx.work;

import android.content.Context;

public abstract class Worker {
    private final Context appContext;

    public Worker(Context appContext, WorkerParameters params) {
        this.appContext = appContext;
    }

    public final Context getApplicationContext() {
        return appContext;
    }

    public abstract Result doWork();

    public abstract static class Result {
        Result() {
        }

        public static Result success() {
            return new Success();
        }

        public static Result failure() {
            return new Failure();
        }

        static final class Success extends Result {
        }

        static final class Failure extends Result {
        }

        static final class Retry extends Result {
        }
    }
}
