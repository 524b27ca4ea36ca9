/*
 * Android service that receives work command intents and hands each one to a CommandDispatcher
 * together with its startId. When the dispatcher reports that every command is done, the service
 * marks itself destroyed and stops. A later start command that arrives while it is marked
 * destroyed replaces the dispatcher with a new one. The service sets itself as the dispatcher's
 * completion listener unless one is already set.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;

public class SystemAlarmService extends BaseLifecycleService implements CommandDispatcher.CompletedListener {
    static {
        WorkLog.tag("SystemAlarmService");
    }

    /**
     * Set by onDestroy and onAllCommandsCompleted, and checked in onStartCommand to decide whether
     * the dispatcher must be rebuilt.
     */
    private boolean destroyed;
    private CommandDispatcher dispatcher;

    @Override
    public void onCreate() {
        super.onCreate();
        createDispatcher();
        this.destroyed = false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.destroyed = true;
        this.dispatcher.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        super.onStartCommand(intent, flags, startId);
        // A start can arrive after onAllCommandsCompleted has called stopSelf; the old dispatcher
        // is shut down and replaced.
        if (this.destroyed) {
            WorkLog.get();
            this.dispatcher.onDestroy();
            createDispatcher();
            this.destroyed = false;
        }
        // A null intent is not dispatched, but the redelivery mode is still returned.
        if (intent != null) {
            this.dispatcher.add(intent, startId);
        }
        // START_REDELIVER_INTENT
        return 3;
    }

    @Override
    public final void onAllCommandsCompleted() {
        this.destroyed = true;
        WorkLog.get();
        WakeLockAudit.check();
        stopSelf();
    }

    private void createDispatcher() {
        this.dispatcher = new CommandDispatcher(this);
        // An existing listener is kept instead of being overwritten.
        if (this.dispatcher.completedListener != null) {
            WorkLog.get();
            return;
        }
        this.dispatcher.completedListener = this;
    }

    @Override
    public void attachBaseContext(Context context) {
        super.attachBaseContext(context);
    }

    @Override
    public Context getApplicationContext() {
        return super.getApplicationContext();
    }

    @Override
    public Context getBaseContext() {
        return super.getBaseContext();
    }

    @Override
    public Resources getResources() {
        return super.getResources();
    }
}
