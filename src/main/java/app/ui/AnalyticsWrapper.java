/*
 * Wraps one process-wide measurement object behind an analytics connection, sending events and
 * user properties either to its in-app path or to its service recorder, chosen by the usesInApp
 * flag. getInstance builds the single instance lazily with double-checked locking. For the
 * [DEFAULT] app it also subscribes to data-collection changes and seeds the bundle with the app's
 * default setting. Listeners are kept per origin, and only "fiam" and "crash" can register one.
 */
package app.ui;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.android.gms.measurement.AppMeasurement;
import com.google.firebase.FirebaseApp;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class AnalyticsWrapper implements AnalyticsConnection {
    /**
     * Volatile so the unlocked first null check sees a fully built instance once another thread
     * has published it.
     */
    private static volatile AnalyticsConnection instance;
    private final AppMeasurement measurement;
    /**
     * Keyed by origin; holds at most one listener wrapper per non-empty origin.
     */
    private Map<String, Object> listeners;

    private AnalyticsWrapper(AppMeasurement appMeasurement) {
		if (appMeasurement == null) {
			throw new NullPointerException("null reference");
		}
		this.measurement = appMeasurement;
        this.listeners = new ConcurrentHashMap();
    }

    /**
     * Arguments are null-checked on every call, but only the first successful call uses them;
     * later calls return the existing instance whatever they pass.
     */
    public static AnalyticsConnection getInstance(FirebaseApp firebaseApp, Context context, EventSubscriber subscriber) {
		if (firebaseApp == null) {
			throw new NullPointerException("null reference");
		} else if (context == null) {
			throw new NullPointerException("null reference");
		} else if (subscriber == null) {
			throw new NullPointerException("null reference");
		} else if (context.getApplicationContext() == null) {
			throw new NullPointerException("null reference");
		} else {
			if (instance == null) {
				synchronized (AnalyticsWrapper.class) {
					if (instance == null) {
						// Stays empty for non-default apps, so only [DEFAULT] passes a collection
						// setting to the measurement.
						Bundle bundle = new Bundle(1);
                        if (!firebaseApp.deleted.get()) {
                            if ("[DEFAULT]".equals(firebaseApp.name)) {
								// Runnable::run runs the handler on whichever thread delivers the
								// event, and the class lock keeps a toggle from overlapping
								// instance creation.
								subscriber.subscribe(DataCollectionChange.class, Runnable::run, event -> {
                                    boolean enabled = ((DataCollectionChange) event.payload).enabled;
                                    synchronized (AnalyticsWrapper.class) {
                                        AppMeasurement appMeasurement = ((AnalyticsWrapper) instance).measurement;
                                        if (appMeasurement.usesInApp) {
                                            appMeasurement.inApp.setMeasurementEnabled(enabled);
                                        } else {
                                            appMeasurement.service.getRecorder().setMeasurementEnabled(enabled);
                                        }
                                    }
                                });
								// Deletion is checked again after subscribing, so an app deleted
								// meanwhile fails with IllegalStateException and no instance is
								// created.
								if (!firebaseApp.deleted.get()) {
									bundle.putBoolean("dataCollectionDefaultEnabled", firebaseApp.dataCollectionConfigStorage.get().dataCollectionDefaultEnabled.get());
								} else {
                                    throw new IllegalStateException("FirebaseApp was deleted");
                                }
                            }
                            instance = new AnalyticsWrapper(AppMeasurement.getInstance(context, bundle));
                        } else {
                            throw new IllegalStateException("FirebaseApp was deleted");
                        }
                    }
				}
			}
			return instance;
		}
	}

    @Override
    public final void logEvent(String origin, String name, Bundle params) {
        // Invalid origins, names or params, and disallowed combinations, are dropped silently.
        if (EventValidator.isValidOrigin(origin) && EventValidator.isValidEvent(name, params) && EventValidator.isAllowed(origin, name, params)) {
            AppMeasurement appMeasurement = this.measurement;
            if (appMeasurement.usesInApp) {
                appMeasurement.inApp.logEventInternal(origin, name, params);
            } else {
                appMeasurement.service.getRecorder().logEventInternal(origin, name, params);
            }
        }
    }

    @Override
    public final Handle registerListener(String origin, Listener listener) {
        if (!EventValidator.isValidOrigin(origin)) {
            return null;
        }
        // An empty origin, or one mapped to null, never counts as registered.
        boolean alreadyRegistered = (origin.isEmpty() || !this.listeners.containsKey(origin) || this.listeners.get(origin) == null) ? false : true;
        if (alreadyRegistered) {
            return null;
        }
        AppMeasurement appMeasurement = this.measurement;

        Object registered = null;
        // Any other valid origin gets no wrapper, so the method returns null and the map is
        // unchanged.
        if ("fiam".equals(origin)) {
            registered = new AnalyticsEventFilter(appMeasurement, listener);
        } else if ("crash".equals(origin)) {
            registered = new AnalyticsListener(appMeasurement, listener);
        }
        if (registered == null) {
            return null;
        }
        this.listeners.put(origin, registered);
        return new RegistrationToken();
    }

    @Override
    public final void setUserProperty(String origin, String name, Object value) {
        if (EventValidator.isValidOrigin(origin) && EventValidator.isValidUserProperty(origin, name)) {
            AppMeasurement appMeasurement = this.measurement;
            // Reached only after isValidOrigin passes; a null or empty origin still throws
            // IllegalArgumentException here.
            if (TextUtils.isEmpty(origin)) {
                throw new IllegalArgumentException("Given String is empty or null");
            } else if (appMeasurement.usesInApp) {
                appMeasurement.inApp.setUserPropertyInternal(origin, name, value);
            } else {
                appMeasurement.service.getRecorder().setUserPropertyInternal(origin, name, value, true);
            }
        }
    }
}
