/*
 * Handles geofence transition intents as WorkService jobs. enqueueWork queues an intent under job
 * id 579. onHandleWork parses a GeofencingEvent, maps transition 1 to ENTER and 2 to EXIT, and
 * takes the first triggering geofence's request id as the storeCode value. It sends that, with the
 * triggering location and the accessToken and printedCardNumber extras, to a PaymentGateway's
 * submit. A non-null reply becomes the title of a notification that opens a home screen.
 * getResources runs an integrity check on every call and throws when it fails.
 */
package app.ui;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.BitmapFactory;
import android.location.Location;
import android.media.AudioTrack;
import android.os.Build;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class StoreArrivalService extends WorkService {
    /**
     * Read from a boolean resource in showNotification on each call; if it or navDrawerEnabled is
     * true, the action-based home intent is used.
     */
    private boolean design1Enabled;
    /**
     * Parsed from the current intent at the start of onHandleWork.
     */
    private GeofencingEvent geofencingEvent;
    private boolean navDrawerEnabled;
    /**
     * Reply of the last submit call; reset to null at the start of requestStore.
     */
    private String result;

    /**
     * Wraps the intent for this service. A null intent throws IllegalArgumentException before
     * anything is queued.
     */
    public static void enqueueWork(Context context, Intent intent) {
        ComponentName component = new ComponentName(context, StoreArrivalService.class);
        if (intent == null) {
            throw new IllegalArgumentException("work must not be null");
        }
        // Getting the enqueuer and queuing both happen under WorkService.LOCK, so concurrent
        // callers do not interleave.
        synchronized (WorkService.LOCK) {
            WorkService.WorkEnqueuer enqueuer = WorkService.getWorkEnqueuer(context, component, true, 579);
            enqueuer.ensureJobId(579);
            enqueuer.enqueueWork(intent);
        }
    }

    @Override
    public final void onHandleWork(Intent intent) {
        this.geofencingEvent = GeofencingEvent.fromIntent(intent);
        // Any errorCode other than -1 stops handling without a request or notification.
        if (this.geofencingEvent.errorCode != -1) {
            return;
        }
        // Defaults to EXIT; only transition 1 changes it to ENTER.
        String transitionName = "EXIT";
        int transitionType = this.geofencingEvent.transitionType;
        String printedCardNumber = "";
        // Missing extras leave the token and card number empty. A bundle without the key gives
        // null instead, as Bundle.getString does.
        String accessToken = (intent.getExtras() != null ? intent.getExtras().getString("accessToken") : "");
        if (intent.getExtras() != null) {
            printedCardNumber = intent.getExtras().getString("printedCardNumber");
        }
        Coordinates coordinates;
        NamedPair namedPair;
        List<TriggeredGeofence> list;
        Location location;
        // Both branches build the same coordinates and storeCode pair; only the transition name
        // differs. Only the first triggering geofence is used, so two fences crossed at once send
        // just the first id.
        if (transitionType == 1) {
            coordinates = new Coordinates();
            namedPair = new NamedPair();
            namedPair.first = "storeCode";
            list = this.geofencingEvent.triggeringGeofences;
            location = this.geofencingEvent.triggeringLocation;
            coordinates.latitude = Double.valueOf(location.getLatitude());
            coordinates.longitude = Double.valueOf(location.getLongitude());
            namedPair.second = list.get(0).getRequestId();
            transitionName = "ENTER";
        }
        else if (transitionType == 2) {
            coordinates = new Coordinates();
            namedPair = new NamedPair();
            namedPair.first = "storeCode";

            list = this.geofencingEvent.triggeringGeofences;
            location = this.geofencingEvent.triggeringLocation;
            coordinates.latitude = Double.valueOf(location.getLatitude());
            coordinates.longitude = Double.valueOf(location.getLongitude());
            namedPair.second = list.get(0).getRequestId();

        } else {
            return;
        }

        // A null reply, as after a handled exception, means no notification is shown.
        String message = requestStore(accessToken, transitionName, namedPair, coordinates, printedCardNumber);
        if (message != null) {
            list.get(0).getRequestId();
            showNotification(message);
        }
    }

    /**
     * Runs submit on the PaymentGateway held in a static field and creates that gateway first when
     * the field is null. IOException, ProcessingException and both validation exceptions are
     * printed and swallowed. In that case the method returns null.
     */
    private String requestStore(String accessToken, String transition, NamedPair namedPair, Coordinates coordinates, String printedCardNumber) {
        try {
            // Clearing first keeps a reply from an earlier call from being returned when this call
            // fails.
            this.result = null;
            String fieldName = "setHideOnContentScrollEnabled";
            try {
                // Creates the shared gateway instance through reflection when its static field is still empty.
                if (((Class) ReflectionLoader.loadClass((char) (21901 - KeyEvent.getDeadChar(0, 0)), TextUtils.lastIndexOf("", '0') + 48, View.getDefaultSize(0, 0) + 5)).getField(fieldName).get(null) == null) {
                    // The gateway is made by invoking a static method with the application
                    // context, then stored into the same static field.
                    Context appContext = ShopApplication.getAppContext();
                    Object instance;
                    try {
                        Object[] args = {appContext};
                        long threadTimeMillis = android.os.SystemClock.currentThreadTimeMillis();
                        instance = ((Class) ReflectionLoader.loadClass((char) (21902 - (threadTimeMillis < -1L ? -1 : threadTimeMillis == -1L ? 0 : 1)), android.os.Process.getGidForName("") + 48, 5 - (ViewConfiguration.getScrollBarFadeDuration() >> 16))).getMethod("MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver", Context.class).invoke(null, args);
                    }
                    catch (Throwable th) {
                        // A method called through reflection has its exceptions wrapped. Throwing
                        // the cause lets the checked exceptions below catch it, and without a
                        // cause the throwable itself is thrown.
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    ((Class) ReflectionLoader.loadClass((char) (21901 - (ViewConfiguration.getPressedStateDuration() >> 16)), View.MeasureSpec.getSize(0) + 47, 5 - TextUtils.indexOf("", "", 0))).getField(fieldName).set(null, instance);
                }
                char keyChar = (char) (21901 - View.MeasureSpec.getSize(0));
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                float maxVolume = AudioTrack.getMaxVolume();
                // The field is read again for submit, so the instance created above, or one
                // already stored, is used.
                this.result = ((PaymentGateway) ((Class) ReflectionLoader.loadClass(keyChar, (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 46, (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 4)).getField(fieldName).get(null))
                        .submit(ShopApplication.getAppContext(), accessToken, coordinates, transition, namedPair, printedCardNumber);
            }
            catch (IOException e3) {
                e3.printStackTrace();
            }
            catch (ValidationException e4) {
                e4.printStackTrace();
            }
            catch (ProcessingException e5) {
                e5.printStackTrace();
            }
            catch (ValidationException2 e6) {
                e6.printStackTrace();
            }
            return this.result;
        }
        catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Posts a notification titled with the reply and with the app name as text. It always uses id
     * 0, so each new reply replaces the one before.
     */
    private void showNotification(String message) {
        this.navDrawerEnabled = getResources().getBoolean(R.bool.order_takeout_navigation_drawer_enable);
        this.design1Enabled = getResources().getBoolean(R.bool.is_design1_enabled);
        long currentTimeMillis = System.currentTimeMillis();
        Intent intent;
        // Either flag picks an intent addressed by action name inside this package, with an extra;
        // otherwise HomeActivity2 is opened directly.
        if (this.navDrawerEnabled || this.design1Enabled) {
            intent = new Intent(getPackageName() + ".HomeActivity");
            intent.putExtra("IsNeedToClearAdapterObject", true);
            intent.setPackage(getPackageName());
        } else {
            intent = new Intent(this, HomeActivity2.class);
        }
        intent.setFlags(268468224);
        // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent and refreshes its
        // extras.
        PendingIntent activity = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        NotificationKit.Builder builder = new NotificationKit.Builder(this, "my_channel_01");
        builder.setLargeIcon(BitmapFactory.decodeResource(getResources(), R.drawable.icon));
        builder.setSmallIcon(R.drawable.icon_transperent);
        builder.setColor(getResources().getColor(R.color.primary_color));
        builder.setContentTitle(message).setContentText(getResources().getString(R.string.app_name)).setPriority(1).setWhen(currentTimeMillis).setAutoCancel(true).setContentIntent(activity).setStyle(new NotificationKit.BigTextStyle().bigText(message));
        String string = getResources().getString(R.string.app_name);
        NotificationManager notificationManager = (NotificationManager) getSystemService("notification");
        // From API 26, notifications need a channel whose id matches the builder's. Creating it
        // again on later calls only updates the existing channel.
        if (android.os.Build.VERSION.SDK_INT >= 26) {
            NotificationChannel notificationChannel = new NotificationChannel("my_channel_01", string, 4);
            notificationChannel.enableLights(true);
            notificationChannel.setLightColor(-65536);
            notificationManager.createNotificationChannel(notificationChannel);
        }
        if (notificationManager != null) {
            notificationManager.notify(0, builder.build());
        }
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

    /**
     * Every resource lookup, including the ones in showNotification, first runs the integrity
     * check when an application context exists.
     */
    @Override
    public Resources getResources() {
        Context baseContext = getBaseContext();
        Context applicationContext;
        if (baseContext != null) {
            applicationContext = baseContext.getApplicationContext();
        } else {
            applicationContext = null;
        }
        // Without a base or application context, the check is skipped and the default resources
        // are returned.
        if (applicationContext != null) {
            // Integrity check; fails when the computed and stored values differ.
            IntegrityResult integrityResult = IntegrityCheck.run(new ContextHolder(applicationContext), 0);
            int computedValue = integrityResult.computedValue();
            // A mismatch throws IntegrityException, so any resource access, and with it the
            // notification, fails.
            if (integrityResult.storedValue() != computedValue) {
                new ArrayList<>().add(integrityResult.details());
                throw new IntegrityException("-2092645170");
            }
        }
        return super.getResources();
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
