// Firebase stand-in: the app instance's id and push token. The id is made on the device (random)
// and kept in the "com.google.android.gms.appid" preferences; a token is asked of the instance-id
// service (app.ui.RpcClient) through the library's own TokenRequest and TokenStoreTask, kept in the
// same preferences (app.ui.InstanceIdStore) for the app's sender and the scope "*", and a new token is
// handed to the app's messaging service (the service declared for "com.google.firebase.MESSAGING_EVENT").
package com.google.firebase.iid;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ResolveInfo;

import com.google.firebase.FirebaseApp;

import java.io.IOException;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class FirebaseInstanceId {
    static final String NEW_TOKEN = "com.google.firebase.messaging.NEW_TOKEN";
    private static FirebaseInstanceId instance;

    /** The app this id belongs to. */
    public final FirebaseApp firebaseApp;
    /** Runs the token work. */
    public final Executor syncExecutor = Executors.newSingleThreadExecutor();
    /** Whether tokens can be had. */
    public final Metadata metadata = new Metadata();
    /** Set while a token sync is scheduled. */
    public boolean syncScheduledOrRunning;
    /** The instance's token store. */
    public static app.ui.InstanceIdStore instanceIdStore;
    /** The client of the instance-id service. */
    public final app.ui.RpcClient rpc = new app.ui.RpcClient();
    /** The token requests under way, one per sender and scope. */
    public final Requests requestDeduplicator = new Requests();
    /** The instance's identity that tokens are made for. */
    public final Installation firebaseInstallations = new Installation();
    private final SharedPreferences store;

    FirebaseInstanceId(FirebaseApp app) {
        this.firebaseApp = app;
        this.store = app.applicationContext.getSharedPreferences("com.google.android.gms.appid", 0);
        instanceIdStore = new app.ui.InstanceIdStore(app.applicationContext);
    }

    /** Token requests under way: a second request for the same sender and scope gets the first one's task. */
    public static final class Requests {
        private final java.util.Map<String, app.ui.ResultEvent> running = new java.util.HashMap<>();

        public synchronized app.ui.ResultEvent startRequest(String sender, String scope, app.ui.TokenRequest request) {
            final String key = sender + "|" + scope;
            app.ui.ResultEvent task = running.get(key);
            if (task == null) {
                task = request.execute();
                running.put(key, task);
                task.addOnCompleteListener(done -> {
                    synchronized (Requests.this) {
                        running.remove(key);
                    }
                });
            }
            return task;
        }
    }

    /** The instance's identity: the id its tokens are made for. */
    public final class Installation {
        public String getAuthId() {
            return getId();
        }
    }

    /** The kept token for the sender and scope, or null. */
    public static app.ui.TokenEntry getTokenWithoutTriggeringSync(String sender, String scope) {
        return instanceIdStore.getTokenEntry("", sender, scope);
    }

    /** The sender tokens are asked for: the app itself. */
    final String sender() {
        return firebaseApp.applicationContext.getPackageName();
    }

    public static FirebaseInstanceId getInstance() {
        return getInstance(FirebaseApp.getInstance());
    }

    public static synchronized FirebaseInstanceId getInstance(FirebaseApp app) {
        if (instance == null || instance.firebaseApp != app) {
            instance = new FirebaseInstanceId(app);
        }
        return instance;
    }

    /** The id of the default app's instance, made on first use. */
    public static String getDefaultInstanceId() {
        return getInstance().getId();
    }

    /**
     * The instance's push token: the kept one while it is fresh and made for this id, else a new one
     * asked with a TokenRequest (and handed to the messaging service).
     */
    public final app.ui.ResultEvent getInstanceId() {
        app.ui.TokenEntry entry = getTokenWithoutTriggeringSync(sender(), "*");
        if (entry != null && System.currentTimeMillis() <= entry.timestamp + app.ui.TokenEntry.VALIDITY_MS
                && getId().equals(entry.authId)) {
            app.ui.ResultEvent<app.ui.Payload> task = new app.ui.ResultEvent<>();
            task.setResult(new app.ui.Payload(entry.token));
            return task;
        }
        return new app.ui.TokenRequest(this, getId(), sender(), "*").execute()
                .addOnSuccessListener(result -> newToken(((app.ui.Payload) result).getText()));
    }

    public final synchronized String getId() {
        String id = store.getString("|S|id", null);
        if (id == null) {
            id = UUID.randomUUID().toString().replace("-", "").substring(0, 22);
            store.edit().putString("|S|id", id).commit();
        }
        return id;
    }

    /** The current push token, or null until one has been made. */
    public final String getToken() {
        app.ui.TokenEntry entry = getTokenWithoutTriggeringSync(sender(), "*");
        return entry == null ? null : entry.token;
    }

    /** Starts a token sync now. */
    public final void startSync() {
        syncWithDelaySecondsInternal(0L);
    }

    /** Schedules a token sync after the delay (in seconds); the stand-in runs it on its executor. */
    public final synchronized void syncWithDelaySecondsInternal(long delaySeconds) {
        syncScheduledOrRunning = true;
        syncExecutor.execute(this::sync);
    }

    /** Asks for a token when there is none. */
    final void sync() {
        synchronized (this) {
            syncScheduledOrRunning = false;
        }
        if (getToken() == null) {
            getInstanceId();
        }
    }

    /** Hands a new token to the messaging service. */
    private void newToken(String token) {
        Context context = firebaseApp.applicationContext;
        List<ResolveInfo> services = context.getPackageManager().queryIntentServices(
                new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(context.getPackageName()), 0);
        if (services != null && !services.isEmpty()) {
            ComponentName component = new ComponentName(context.getPackageName(), services.get(0).serviceInfo.name);
            context.startService(new Intent(NEW_TOKEN).setComponent(component).putExtra("token", token));
        }
    }

    /** Whether debug logging is on; the stand-in logs nothing. */
    public static boolean isDebugLogEnabled() {
        return false;
    }

    /** Deletes the id and its tokens; the next use makes new ones. */
    public final synchronized void deleteInstanceId() throws IOException {
        store.edit().clear().commit();
    }

    /** Whether tokens can be had: the stand-in makes its own, so always. */
    public static final class Metadata {
        public final boolean isAvailable() {
            return true;
        }
    }

    /** Whether a token sync starts by itself (the "firebase_messaging_auto_init_enabled" setting, on by default). */
    public static final class AutoInit {
        public final FirebaseInstanceId instanceId;

        public AutoInit(FirebaseInstanceId instanceId) {
            this.instanceId = instanceId;
        }

        public final boolean isEnabled() {
            return instanceId.firebaseApp.applicationContext
                    .getSharedPreferences("com.google.firebase.messaging", 0).getBoolean("auto_init", true);
        }
    }

    /** Starts a sync when no token is held. */
    public static void startSyncIfNecessary(FirebaseInstanceId instanceId) {
        if (instanceId.getToken() == null) {
            instanceId.startSync();
        }
    }

    /** Runs a waiting sync on the token executor after the delay. */
    public static void scheduleWithDelay(SyncTask task, long delayMillis) {
        task.appHolder.syncExecutor.execute(() -> {
            try {
                Thread.sleep(delayMillis);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            task.run();
        });
    }
}
