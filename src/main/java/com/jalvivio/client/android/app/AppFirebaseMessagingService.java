/*
 * Handles incoming push messages and new push tokens. A data message's "message" field is shown as
 * a notification only when a setting, read reflectively under "gcm_checkbox_mode", equals "true".
 * When the curbside tracking resource flag is on, the raw data and each new token are also handed
 * to the tracking SDK. showNotification and onNewToken each first run a resource check that throws
 * LookupFailure on a mismatch. showNotification builds the notification, sends taps to
 * Splash_Screen when this app is not in front, and posts it on channel "my_channel_02".
 */
package com.jalvivio.client.android.app;

import android.app.ActivityManager;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.BitmapFactory;
import android.graphics.PointF;
import android.os.Build;
import android.util.Base64;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.jalvivio.client.android.app.activity.Splash_Screen;
import com.jalvivio.client.android.app.fiftyfourthstreet.R;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.ui.Callback2;
import app.ui.ContextHolder;
import app.ui.FlyBuySdk;
import app.ui.ListRange;
import app.ui.LookupFailure;
import app.ui.MessagingServiceBase;
import app.ui.NotificationKit;
import app.ui.PushMessage;
import app.ui.ReflectionLoader;
import app.ui.ResourceCache;
import app.ui.TextRange2;

import org.json.JSONObject;

public class AppFirebaseMessagingService extends MessagingServiceBase {

    /**
     * Mask applied to every byte in decode, so an app_name stored in encoded form only reads
     * correctly with this same value.
     */
    private static byte xorKey = 'f';
    /**
     * Static counters kept modulo 128 and shared across calls; showNotification rewrites sequence
     * from sequenceOffset, and changes sequenceOffset only inside the label loop.
     */
    private static int sequenceOffset = 1;
    private static int sequence;

    @Override
    public final void onMessageReceived(PushMessage pushMessage) {
        // The tracking SDK gets the full data map whenever the flag is set, apart from the
        // notification logic below; its callback returns null and nothing waits on it.
        if (getResources().getBoolean(R.bool.olo_flybuy_curbside_tracking_enable)) {
            FlyBuySdk.handlePushMessage(pushMessage.getData(), new Callback2() {
                @Override
                public final Object apply(Object object) {
                    return null;
                }
            });
        }
        pushMessage.bundle.getString("from");
        // Only data messages with at least one entry go further; a missing "message" key gives ""
        // from optString, so the notification then has empty text.
        if (pushMessage.getData().size() > 0) {
            pushMessage.getData();
            String message = new JSONObject(pushMessage.getData()).optString("message");
            try {
                Object checkboxMode;
                // Reflective lookup of the stored checkbox setting
                try {
                    checkboxMode = ((Class) ReflectionLoader.load((char) (21901 - (ViewConfiguration.getPressedStateDuration() >> 16)), 47 - Gravity.getAbsoluteGravity(0, 0), 5 - (ViewConfiguration.getLongPressTimeout() >> 16))).getMethod("MediaBrowserCompat$ItemReceiver", new Class[]{Context.class, String.class}).invoke((Object) null, new Object[]{this, "gcm_checkbox_mode"});
                } catch (Throwable e) {
                    // Reflective calls wrap failures, so the underlying cause is rethrown when
                    // there is one; sneakyThrow hides the checked type, so the outer catch still
                    // receives any Exception.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw sneakyThrow(cause);
                    }
                    throw sneakyThrow(e);
                }
                // The result must equal the string "true"; any other value skips the notification,
                // and a null result throws a NullPointerException that the outer catch prints.
                if (checkboxMode.equals("true")) {
                    showNotification(getApplicationContext(), message);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void showNotification(Context context, String message) {
        Context applicationContext = context != null ? context.getApplicationContext() : null;
        if (applicationContext != null) {
            int next = sequenceOffset + 67;
            sequence = next % 128;
            // Integrity check; a mismatch aborts with a failure
            ListRange fetchList = ResourceCache.fetchList(applicationContext, message != null ? message.length() : 0);
            int limit = fetchList.limit();
            // On a mismatch, names and labels are each joined with ", " in parentheses, e.g. names
            // [a, b] give "(a, b)", and LookupFailure is thrown, so no notification is posted.
            if (fetchList.size() != limit) {
                List<String> details = new ArrayList<>();
                String nameText = "";
                if (fetchList.names() != null) {
                    Iterator<String> it = fetchList.names().iterator();
                    while (it.hasNext()) {
                        nameText = nameText + it.next();
                        if (it.hasNext()) {
                            nameText = nameText + ", ";
                        }
                    }
                }
                details.add("(" + nameText + ")");
                String labelText = "";
                if (fetchList.labels() != null) {
                    int step = sequenceOffset + 55;
                    sequence = step % 128;
                    Iterator<String> it = fetchList.labels().iterator();
                    if (step % 2 != 0) {
                        // Deliberately raises an ArithmeticException
                        int trap = 61 / 0;
                    }
                    while (it.hasNext()) {
                        labelText = labelText + it.next();
                        if (it.hasNext()) {
                            labelText = labelText + ", ";
                            int counter = sequence + 3;
                            sequenceOffset = counter % 128;
                        }
                    }
                }
                details.add("(" + labelText + ")");
                throw new LookupFailure("11889012");
            }
        }
        long currentTimeMillis = System.currentTimeMillis();
        // This first tap target is an empty intent; the foreground branch below may replace it.
        PendingIntent activity = PendingIntent.getActivity(context, 0, new Intent(), 0);
        NotificationKit.Builder builder = new NotificationKit.Builder(context, "my_channel_02");
        builder.setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.drawable.icon));
        builder.setSmallIcon(R.drawable.icon_transperent);
        builder.setColor(context.getResources().getColor(R.color.primary_color));
        NotificationKit.Builder textBuilder = builder.setContentText(message);
        String appName = context.getString(R.string.app_name);
        // An app_name that starts with the three-character marker "'-)" is decoded from the rest
        // before it becomes the title; otherwise it is used unchanged. Big-text style lets the
        // whole message show when expanded.
        textBuilder.setContentTitle(appName.startsWith("'-)") ? decode(appName.substring(3)).intern() : appName).setPriority(1).setWhen(currentTimeMillis).setAutoCancel(true).setContentIntent(activity).setStyle(new NotificationKit.BigTextStyle().bigText(message));
        String packageName = context.getPackageName();
        // A limit of 1 returns at most the top task, which is all the check below needs.
        List<ActivityManager.RunningTaskInfo> runningTasks = ((ActivityManager) context.getSystemService("activity")).getRunningTasks(1);
        // The top task is compared with this package, and this process must be in the foreground.
        // When another app is on top or no task of this app exists, a tap opens
        // Splash_Screen, and the launch is flagged reflectively as coming from a push. 134217728
        // is PendingIntent.FLAG_UPDATE_CURRENT.
        if (runningTasks.isEmpty() || !packageName.equalsIgnoreCase(runningTasks.get(0).topActivity.getPackageName()) || !isInForeground(context)) {
            builder.setContentIntent(PendingIntent.getActivity(context, 0, new Intent(context, Splash_Screen.class), 134217728));
            try {
                float length = PointF.length(0.0F, 0.0F);
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                ((Class) ReflectionLoader.load((char) ((length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 21901), 48 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1), 4 - android.os.Process.getGidForName(""))).getMethod("IconCompatParcelizer", new Class[]{Context.class, String.class, Boolean.class}).invoke((Object) null, new Object[]{context, "from_push_notification", Boolean.TRUE});
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw sneakyThrow(cause);
                }
                throw sneakyThrow(e);
            }
        }
        // The channel name takes app_name directly, without the decoding applied to the title.
        String channelName = context.getResources().getString(R.string.app_name);
        NotificationManager notificationManager = (NotificationManager) context.getSystemService("notification");
        // Channels exist only from API 26; importance 4 is NotificationManager.IMPORTANCE_HIGH.
        if (Build.VERSION.SDK_INT >= 26) {
            NotificationChannel notificationChannel = new NotificationChannel("my_channel_02", channelName, 4);
            notificationChannel.enableLights(true);
            notificationChannel.setLightColor(0xFFFF0000);
            notificationManager.createNotificationChannel(notificationChannel);
        }
        if (notificationManager != null) {
            // Id 0 is fixed, so each new message replaces the previous notification rather than
            // stacking.
            notificationManager.notify(0, builder.build());
        }
    }

    @Override
    public final void onNewToken(String token) {
        ContextHolder contextHolder;
        Context baseContext = getBaseContext();
        // The check runs only when an application context exists; without one the token still goes
        // on to both consumers.
        Context applicationContext = baseContext != null ? baseContext.getApplicationContext() : null;
        if (applicationContext == null) {
            contextHolder = null;
        } else {
            contextHolder = new ContextHolder(applicationContext);
        }
        if (contextHolder != null) {
            // Integrity check; a mismatch aborts with a failure
            TextRange2 fetchRange = ResourceCache.fetchRange(contextHolder, 0);
            int limit = fetchRange.limit();
            // On a mismatch, LookupFailure is thrown before the token reaches either consumer.
            if (fetchRange.size() != limit) {
                ArrayList details = new ArrayList();
                details.add(fetchRange.message());
                throw new LookupFailure("80355470");
            }
        }
        // The token goes to a static method reached reflectively; if that throws, the exception
        // leaves this callback and the SDK registration below is skipped.
        try {
            ((Class) ReflectionLoader.load((char) (View.MeasureSpec.getMode(0) + 21901), 47 - (ViewConfiguration.getPressedStateDuration() >> 16), (KeyEvent.getMaxKeyCode() >> 16) + 5)).getMethod("MediaBrowserCompat$SearchResultReceiver", new Class[]{String.class}).invoke((Object) null, new Object[]{token});
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
                throw sneakyThrow(cause);
            }
            throw sneakyThrow(e);
        }
        if (getResources().getBoolean(R.bool.olo_flybuy_curbside_tracking_enable)) {
            FlyBuySdk.registerToken(token);
        }
    }

    private static boolean isInForeground(Context context) {
        // This process is found by pid; the result is true only at IMPORTANCE_FOREGROUND, and
        // false when the list is null or the pid is absent.
        List<ActivityManager.RunningAppProcessInfo> processes = ((ActivityManager) context.getSystemService("activity")).getRunningAppProcesses();
        if (processes != null) {
            for (ActivityManager.RunningAppProcessInfo process : processes) {
                if (process.pid == android.os.Process.myPid()) {
                    return process.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
                }
            }
        }
        return false;
    }

    // Base64 text whose bytes are reversed and XOR-masked
    private String decode(String encoded) {
        // Result byte i is input byte (n-1-i) XORed with xorKey, so for 3 bytes result[0] comes
        // from bytes[2]; flag 0 is Base64.DEFAULT.
        byte[] bytes = Base64.decode(encoded, 0);
        byte[] result = new byte[bytes.length];
        for (int i = 0; i < bytes.length; i++) {
            result[i] = (byte) (bytes[(bytes.length - i) - 1] ^ xorKey);
        }
        return new String(result, StandardCharsets.UTF_8);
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

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the type variable is unchecked, so the throwable leaves unchanged; the
        // RuntimeException return type only lets callers write "throw sneakyThrow(...)".
        throw (T) thrown;
    }
}
