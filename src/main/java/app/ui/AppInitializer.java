/*
 * Supplies an instance-id component built from a FirebaseApp and a Context, and keeps the provider
 * made by init in a static field.
 */
package app.ui;

import android.content.Context;

import com.google.firebase.FirebaseApp;

public final class AppInitializer implements InstanceProvider {
    private FirebaseApp app;
    private Context context;

    public AppInitializer() {
    }

    /** The provider made at start-up, holding the application context. */
    static AppInitializer instance;

    /**
     * Must run before instance is read; it leaves app null and passes only the context.
     */
    public static void init(Context context) {
        instance = new AppInitializer(null, context);
    }

    public AppInitializer(FirebaseApp app, Context context) {
        this.app = app;
        this.context = context;
    }

    @Override
    public final Object get() {
        // Builds the result afresh on each call; nothing is cached here.
        return FirebaseApp.instanceIdComponent(app, context);
    }
}
