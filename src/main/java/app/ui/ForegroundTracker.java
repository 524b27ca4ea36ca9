/*
 * Turns activity resume and pause callbacks into app-wide foreground and background events for
 * listeners. A resume cancels any pending check and notifies foreground only on a transition from
 * not resumed, while a pause schedules this object to run 500 ms later. Switching activities
 * pauses one and resumes the next inside that window, so listeners see no event.
 */
package app.ui;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ForegroundTracker implements Application.ActivityLifecycleCallbacks, Runnable {
    public static ForegroundTracker instance;
    private Handler handler;
    /**
     * Copy-on-write, so listeners may be added or removed while a notification loop is iterating.
     */
    public List<Listener> listeners;
    public boolean paused;
    private Runnable pendingRunnable;
    /**
     * True while the app counts as foreground; paused only records that the latest callback was a
     * pause.
     */
    public boolean resumed;

    public interface Listener {
        void onBecameForeground();

        void onBecameBackground();
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public final void onActivityStarted(Activity activity) {
    }

    @Override
    public final void onActivityStopped(Activity activity) {
    }

    // Runs after a pause that was not followed by a resume in time: the app went to the background.
    @Override
    public final void run() {
        if (this.resumed && this.paused) {
            this.resumed = false;
            for (Listener listener : this.listeners) {
                // Each listener's exception is swallowed so the remaining listeners still run.
                try {
                    listener.onBecameBackground();
                } catch (Exception unused) {
                }
            }
        }
    }

    public ForegroundTracker() {
        this.resumed = false;
        this.paused = true;
        // Handler() binds to the constructing thread's Looper, so construction must happen on a
        // thread that has one, and the delayed check runs on that thread.
        this.handler = new Handler();
        this.listeners = new CopyOnWriteArrayList<>();
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        this.paused = false;
        boolean z = this.resumed;
        this.resumed = true;
        Runnable runnable = this.pendingRunnable;
        if (runnable != null) {
            this.handler.removeCallbacks(runnable);
        }
        if (!z) {
            for (Listener listener : this.listeners) {
                try {
                    listener.onBecameForeground();
                } catch (Exception unused) {
                }
            }
        }
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        this.paused = true;
        Runnable runnable = this.pendingRunnable;
        if (runnable != null) {
            this.handler.removeCallbacks(runnable);
        }
        Handler handler = this.handler;
        this.pendingRunnable = this;
        handler.postDelayed(this, 500);
    }
}
