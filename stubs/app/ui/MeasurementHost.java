// Stand-in for the measurement library's host: it runs its tasks on one worker thread, keeps its
// preferences in the app's shared preferences, logs through MeasurementLog, and connects no
// measurement service (no client is created, so a setup task stops after logging that).
package app.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.RemoteException;
import android.util.Log;

import java.util.List;

public class MeasurementHost extends ServiceHub {
    public final String logTag;
    public List<Object> pendingEvents;
    public Client client;
    public final DeepLinks deepLinks = new DeepLinks();
    private final MeasurementLog log = new MeasurementLog();
    private final Prefs prefs;
    private final Handler worker;
    private final Context context;

    public MeasurementHost(Context context, String logTag) {
        this.context = context;
        this.logTag = logTag;
        this.prefs = new Prefs(context.getSharedPreferences("com.google.android.gms.measurement.prefs", 0));
        HandlerThread thread = new HandlerThread(logTag);
        thread.start();
        this.worker = new Handler(thread.getLooper());
    }

    /** The measurement client that a setup task initializes. */
    public interface Client {
        void initialize(ObjectHandle context, MeasurementParams params, long time) throws RemoteException;
    }

    /** A unit of work for the host, stamped with the time it was made. */
    public abstract class Task implements Runnable {
        public final long timestamp = System.currentTimeMillis();

        public abstract void execute();

        @Override
        public void run() {
            execute();
        }
    }

    /** Fetches the deferred deep link; with no install-referrer service there is none to fetch. */
    public final class DeepLinks {
        public void fetchDeferredDeepLink() {
            prefs.deepLinkRetrieved.set(true);
        }
    }

    public static final class BooleanPref {
        private final SharedPreferences store;
        private final String key;

        BooleanPref(SharedPreferences store, String key) {
            this.store = store;
            this.key = key;
        }

        public boolean get() {
            return store.getBoolean(key, false);
        }

        public void set(boolean value) {
            store.edit().putBoolean(key, value).apply();
        }
    }

    public static final class LongPref {
        private final SharedPreferences store;
        private final String key;

        LongPref(SharedPreferences store, String key) {
            this.store = store;
            this.key = key;
        }

        public long get() {
            return store.getLong(key, 0L);
        }

        public void set(long value) {
            store.edit().putLong(key, value).apply();
        }
    }

    public static final class Prefs {
        public final BooleanPref deepLinkRetrieved;
        public final LongPref deepLinkRetrievalAttempts;

        Prefs(SharedPreferences store) {
            deepLinkRetrieved = new BooleanPref(store, "deep_link_retrieved");
            deepLinkRetrievalAttempts = new LongPref(store, "deep_link_retrieval_attempts");
        }
    }

    /**
     * The deferred deep link's answer: a success (2xx, no failure) ends the retries and logs the
     * link the body names; anything else is logged and the next run asks again.
     */
    @Override
    public void handleResponse(int status, Throwable error, byte[] body, String address) {
        if (error != null || status < 200 || status >= 300) {
            log.warnings().log("Network Request for Deferred Deep Link failed. response, exception", status);
            return;
        }
        prefs.deepLinkRetrieved.set(true);
        String link = "";
        if (body != null && body.length > 0) {
            try {
                link = new org.json.JSONObject(new String(body, java.nio.charset.StandardCharsets.UTF_8)).optString("deeplink", "");
            } catch (org.json.JSONException e) {
                log.error().log("Failed to parse the Deferred Deep Link response. exception", e);
                return;
            }
        }
        log.debug().log("Deferred Deep Link retrieved", link);
    }

    public void post(Task task) {
        worker.post(task);
    }

    public void checkOnWorkerThread() {
        if (Looper.myLooper() != worker.getLooper()) {
            throw new IllegalStateException("Call expected from worker thread");
        }
    }

    public Prefs prefs() {
        return prefs;
    }

    public MeasurementLog logger() {
        return log;
    }

    /** The worker that the per-app records check they run on: the host's own. */
    public MeasurementHost getScheduler() {
        return this;
    }

    public MeasurementLog getLogger() {
        return log;
    }

    public Context context() {
        return context;
    }

    public Clock clock() {
        return Clock.SYSTEM;
    }

    /** No measurement service is bound here, so there is no client. */
    public Client createClient(Context context, boolean remote) {
        return null;
    }

    public void handleError(Exception e, boolean fatal, boolean report) {
        Log.w(logTag, "Error with data collection. Data lost.", e);
    }

    /** Custom ids are used when both are given. */
    public static boolean useCustomIds(MeasurementHost host, String appId, String secondaryId) {
        return appId != null && secondaryId != null;
    }

    public static void loadModule(Context context) {
    }

    public static boolean isRemoteRequired() {
        return false;
    }

    public static int getRemoteVersion(Context context) {
        return 0;
    }

    public static int getLocalVersion(Context context) {
        return 0;
    }
}
