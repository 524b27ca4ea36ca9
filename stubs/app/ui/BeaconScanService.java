// Curbside SDK stand-in: the base of its location service, which runs in the foreground under a
// notification of its own channel while the app has open orders.
package app.ui;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public abstract class BeaconScanService extends Service {
    static final String CHANNEL = "flybuy_location";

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
