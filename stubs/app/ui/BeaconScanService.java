// Curbside SDK stand-in: the base of its location service, which runs in the foreground under a
// notification of its own channel while the app has open orders. Its scanner's beacons are kept in
// a registry, from which each sighting drops the stale ones.
// While it runs it listens to the device's location (GPS provider) and sends each position, with the
// fresh beacons, for every open order (OrderEventSyncContinuation, launched on the IO dispatcher).
package app.ui;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.IBinder;
import android.os.Looper;

import java.util.ArrayList;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public abstract class BeaconScanService extends Service {
    static final String CHANNEL = "flybuy_location";

    /** How near the strongest fresh beacon is, by its average signal strength. */
    public enum Proximity { ONSITE, CLOSE, FAR }

    final FlagRegistry registry = new FlagRegistry();

    static FlagRegistry getRegistry(BeaconScanService service) {
        return service.registry;
    }

    /** Drops the stale beacons. */
    static void refresh(BeaconScanService service) {
        service.registry.write();
    }

    private final LocationListener locationListener = this::sendLocation;

    @Override
    public void onCreate() {
        super.onCreate();
        try {
            getSystemService(LocationManager.class).requestLocationUpdates(LocationManager.GPS_PROVIDER, 0L, 0f, locationListener, Looper.getMainLooper());
        } catch (SecurityException | IllegalArgumentException notAllowed) {
            ErrorReporter.log("No location updates: " + notAllowed.getMessage());
        }
    }

    @Override
    public void onDestroy() {
        getSystemService(LocationManager.class).removeUpdates(locationListener);
        super.onDestroy();
    }

    /** One location update for each open order, sent off the main thread. */
    @SuppressWarnings("unchecked")
    void sendLocation(Location location) {
        LocationBeaconUpdate update = new LocationBeaconUpdate(location, new ArrayList<>(registry.beacons.values()));
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new OrderEventSyncContinuation(this, FlyBuySdk.getOrdersProvider().getService().orderStore.getOrders(), update, null));
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /** The foreground notification: the app's name and icon. */
    protected Notification buildNotification() {
        CharSequence label = getApplicationInfo().loadLabel(getPackageManager());
        getSystemService(NotificationManager.class).createNotificationChannel(new NotificationChannel(CHANNEL, label, NotificationManager.IMPORTANCE_LOW));
        return new Notification.Builder(this, CHANNEL).setContentTitle(label).setSmallIcon(getApplicationInfo().icon).build();
    }
}
