/*
 * Hooks into a process-wide ForegroundTracker so that app transitions trigger work: on foreground
 * it builds a DeviceProfile off the calling thread, and on background it cancels scheduled
 * actions, clears the current activity and stores the time since app start in preferences. The
 * constructor creates the shared tracker and registers it with the Application on first use, then
 * adds this object's listener. unregisterListener removes that listener and requires the tracker
 * to exist already.
 */
package app.ui;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

final class AppActiveTracker {

    private ForegroundTracker.Listener listener = new ForegroundTracker.Listener() {
        @Override
        public void onBecameForeground() {
            // Constructing the profile runs on a fresh thread, so the lifecycle callback returns
            // without waiting for it.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    new DeviceProfile(DeviceProfile.Type.FOREGROUND);
                }
            }).start();
        }

        @Override
        public void onBecameBackground() {
            ScheduledAction.cancel();
            AppContext.getInstance().currentActivity = null;

            AppContext appContext = AppContext.getInstance();
            long appStartTime = appContext.startTime;
            // Milliseconds since the start time kept in AppContext, e.g. a start of 1,000 and a
            // now of 61,000 store 60,000; each background transition overwrites the previous value
            // under the same key.
            long timeSpent = System.currentTimeMillis() - appStartTime;
            SharedPreferences.Editor editor = appContext.preferenceStore.preferences.edit();
            editor.putLong("APP_IS_ACTIVE_TIME_INTERVAL", timeSpent);
            // apply updates the in-memory preferences at once and writes to disk in the
            // background.
            editor.apply();
        }
    };

    public AppActiveTracker() {
        Context context = AppContext.getInstance().context;
        if (ForegroundTracker.instance == null) {
            Context applicationContext = context.getApplicationContext();
            // Registering lifecycle callbacks needs the Application, so any other application
            // context type fails here.
            if (!(applicationContext instanceof Application)) {
                throw new IllegalStateException("Foreground is not initialised and cannot obtain the Application object");
            }
            Application application = (Application) applicationContext;
            if (ForegroundTracker.instance == null) {
                application.registerActivityLifecycleCallbacks(ForegroundTracker.instance = new ForegroundTracker());
            }
            ForegroundTracker tracker = ForegroundTracker.instance;
            ForegroundTracker.instance = tracker;
            // A newly created tracker starts with resumed set and paused cleared.
            tracker.resumed = true;
            tracker.paused = false;
        }
        // Runs on every construction, so each AppActiveTracker adds its own listener to the shared
        // list.
        ForegroundTracker.instance.listeners.add(listener);
    }

    public void unregisterListener() {
        synchronized (this) {
            ForegroundTracker tracker = ForegroundTracker.instance;
            if (tracker == null) {
                throw new IllegalStateException("Foreground is not initialised - invoke at least once with parameterised init/get");
            }
            tracker.listeners.remove(listener);
        }
    }
}
