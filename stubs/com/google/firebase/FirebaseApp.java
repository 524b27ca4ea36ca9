// Firebase stand-in: the app's Firebase instance, made once from the app's options. It holds the
// application context, its name ("[DEFAULT]"), whether it was deleted and the data-collection flag.
package com.google.firebase;

import android.content.Context;

import com.google.firebase.iid.FirebaseInstanceId;

import java.util.concurrent.atomic.AtomicBoolean;

public class FirebaseApp {
    public static final String DEFAULT_APP_NAME = "[DEFAULT]";
    private static FirebaseApp defaultApp;

    /** Set once the app is deleted. */
    public final AtomicBoolean deleted = new AtomicBoolean();
    /** The app's name. */
    public final String name;
    /** The application context. */
    public final Context applicationContext;
    /** The data-collection setting, read lazily. */
    public final Lazy dataCollectionConfigStorage = new Lazy();

    private FirebaseApp(Context context, String name) {
        this.applicationContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.name = name;
    }

    /** Makes the default app from its options; a second call returns the first app. */
    public static synchronized FirebaseApp initializeApp(Context context, Object options) {
        if (defaultApp == null) {
            defaultApp = new FirebaseApp(context, DEFAULT_APP_NAME);
        }
        return defaultApp;
    }

    /** The default app; throws until it is made. */
    public static synchronized FirebaseApp getInstance() {
        if (defaultApp == null) {
            throw new IllegalStateException("Default FirebaseApp is not initialized in this process. Make sure to call FirebaseApp.initializeApp(Context) first.");
        }
        return defaultApp;
    }

    /** The instance id component of an app. */
    public static Object instanceIdComponent(FirebaseApp app, Context context) {
        return FirebaseInstanceId.getInstance(app);
    }

    public final class Lazy {
        private DataCollection value;

        public final synchronized DataCollection get() {
            if (value == null) {
                value = new DataCollection(applicationContext);
            }
            return value;
        }
    }

    /** Whether automatic data collection is on: the stored setting, else on. */
    public static final class DataCollection {
        public final AtomicBoolean dataCollectionDefaultEnabled;

        DataCollection(Context context) {
            dataCollectionDefaultEnabled = new AtomicBoolean(context.getSharedPreferences("com.google.firebase.common.prefs", 0)
                    .getBoolean("firebase_data_collection_default_enabled", true));
        }
    }
}
