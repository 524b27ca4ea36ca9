package app.ui;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

/**
 * Keeps the app in the foreground while the member has an open curbside trip. The tracker starts it
 * with ACTION_START when a trip snapshot holds an active trip, and again with ACTION_STOP once none
 * is left; the notification it shows opens the home screen.
 */
public final class ForegroundService extends Service {
    static final String ACTION_START = "com.example.ForegroundService.action.startForeground";
    static final String ACTION_STOP = "com.example.ForegroundService.action.stopForeground";
    static final String CHANNEL_ID = "my_channel_03";
    static final int NOTIFICATION_ID = 3;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        String action = intent == null ? null : intent.getAction();
        if (ACTION_START.equals(action)) {
            startForeground(NOTIFICATION_ID, buildNotification());
        } else if (ACTION_STOP.equals(action)) {
            stopForeground(true);
            stopSelf();
        }
        return START_NOT_STICKY;
    }

    private Notification buildNotification() {
        String name = getResources().getString(R.string.app_name);
        if (Build.VERSION.SDK_INT >= 26) {
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID, name, NotificationManager.IMPORTANCE_LOW);
            ((NotificationManager) getSystemService(NOTIFICATION_SERVICE)).createNotificationChannel(channel);
        }
        Intent home = new Intent().setClassName(this, "app.ui.HomeActivity2").setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        PendingIntent open = PendingIntent.getActivity(this, 0, home, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        return new NotificationKit.Builder(this, CHANNEL_ID)
                .setSmallIcon(R.drawable.icon_transperent)
                .setContentTitle(name)
                .setContentText(getResources().getString(R.string.foreground_service_text))
                .setContentIntent(open)
                .build();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
