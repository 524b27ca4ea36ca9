// Firebase stand-in: the app instance's id and push token. Both are made on the device (random),
// kept in the "com.google.android.gms.appid" preferences, and a new token is handed to the app's
// messaging service (the service declared for "com.google.firebase.MESSAGING_EVENT").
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
    public final FirebaseApp write;
    /** Runs the token work. */
    public final Executor MediaBrowserCompat$CustomActionResultReceiver = Executors.newSingleThreadExecutor();
    /** Whether tokens can be had. */
    public final Metadata MediaBrowserCompat$SearchResultReceiver = new Metadata();
    /** Set while a token sync is scheduled. */
    public boolean MediaBrowserCompat$MediaItem;
    private final SharedPreferences store;

    FirebaseInstanceId(FirebaseApp app) {
        this.write = app;
        this.store = app.write_4.getSharedPreferences("com.google.android.gms.appid", 0);
    }

    public static FirebaseInstanceId getInstance() {
        return getInstance(FirebaseApp.getInstance());
    }

    public static synchronized FirebaseInstanceId getInstance(FirebaseApp app) {
        if (instance == null || instance.write != app) {
            instance = new FirebaseInstanceId(app);
        }
        return instance;
    }

    /** The id of the default app's instance, made on first use. */
    public static String MediaBrowserCompat$CustomActionResultReceiver() {
        return getInstance().getId();
    }

    /** The instance's push token, made on the token executor when there is none yet. */
    public final app.ui.ResultEvent<app.ui.Payload> getInstanceId() {
        app.ui.ResultEvent<app.ui.Payload> task = new app.ui.ResultEvent<>();
        MediaBrowserCompat$CustomActionResultReceiver.execute(() -> {
            // Under the instance's lock, so the token is seen by others only once the task has it.
            synchronized (this) {
                sync();
                task.setResult(new app.ui.Payload(getToken()));
            }
        });
        return task;
    }

    public final synchronized String getId() {
        String id = store.getString("|S|id", null);
        if (id == null) {
            id = UUID.randomUUID().toString().replace("-", "").substring(0, 22);
            store.edit().putString("|S|id", id).commit();
        }
        return id;
    }

    /** The current push token, or null until a sync has made one. */
    public final synchronized String getToken() {
        return store.getString("|T|token", null);
    }

    /** Starts a token sync now. */
    public final void read() {
        IconCompatParcelizer(0L);
    }

    /** Schedules a token sync after the delay (in seconds); the stand-in runs it on its executor. */
    public final synchronized void IconCompatParcelizer(long delaySeconds) {
        MediaBrowserCompat$MediaItem = true;
        MediaBrowserCompat$CustomActionResultReceiver.execute(this::sync);
    }

    /** Makes a token when there is none and hands it to the messaging service. */
    final void sync() {
        String token;
        synchronized (this) {
            MediaBrowserCompat$MediaItem = false;
            if (getToken() != null) {
                return;
            }
            token = getId() + ":" + UUID.randomUUID().toString().replace("-", "");
            store.edit().putString("|T|token", token).commit();
        }
        Context context = write.write_4;
        List<ResolveInfo> services = context.getPackageManager().queryIntentServices(
                new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(context.getPackageName()), 0);
        if (services != null && !services.isEmpty()) {
            ComponentName component = new ComponentName(context.getPackageName(), services.get(0).serviceInfo.name);
            context.startService(new Intent(NEW_TOKEN).setComponent(component).putExtra("token", token));
        }
    }

    /** Schedules a sync for a waiting sync trigger; the helper is not needed by the stand-in. */
    public static void read(Object helper, long delaySeconds) {
        getInstance().IconCompatParcelizer(delaySeconds);
    }

    /** Whether debug logging is on; the stand-in logs nothing. */
    public static boolean write() {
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
    public static final class write {
        public final FirebaseInstanceId MediaBrowserCompat$CustomActionResultReceiver;

        public write(FirebaseInstanceId instanceId) {
            this.MediaBrowserCompat$CustomActionResultReceiver = instanceId;
        }

        public final boolean RemoteActionCompatParcelizer() {
            return MediaBrowserCompat$CustomActionResultReceiver.write.write_4
                    .getSharedPreferences("com.google.firebase.messaging", 0).getBoolean("auto_init", true);
        }
    }

    /** Starts a sync when no token is held. */
    public static void MediaBrowserCompat$CustomActionResultReceiver(FirebaseInstanceId instanceId) {
        if (instanceId.getToken() == null) {
            instanceId.read();
        }
    }

    /** Runs a waiting sync on the token executor after the delay. */
    public static void read(SyncTask task, long delayMillis) {
        task.appHolder.MediaBrowserCompat$CustomActionResultReceiver.execute(() -> {
            try {
                Thread.sleep(delayMillis);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            task.run();
        });
    }
}
