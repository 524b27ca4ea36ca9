/*
 * Acts on push messages that carry a customer-ad command, and resolves the tracking and site
 * identifiers that the fetch command needs. Each identifier falls back to SharedPreferences when
 * its field is empty, so preferences and context must be set before handleCommand runs. A fetch
 * command cancels any pending alarm for CustomerAdReceiver and then broadcasts to that receiver at
 * once.
 */
package app.ui;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import java.util.Calendar;

public final class CustomerAdHandler extends MessageHandler {
    public int code;
    boolean adScheduled;
    android.content.ServiceConnection host;
    SharedPreferences preferences;
    String label;

    private String trackingId;
    private String siteId;
    private Context context;

    // Command "99" is acknowledged only; command "1" triggers an ad fetch when tracking is configured
    public final boolean handleCommand(PushMessage browsableInfo) {
        if (browsableInfo == null || browsableInfo.getData() == null) {
            return false;
        }
        // The command is read from the "cscmd" entry, and a missing entry matches neither branch.
        String command = (String) browsableInfo.getData().get("cscmd");
        if ("99".equals(command)) {
            return true;
        } else {
            if (!"1".equals(command) || getTrackingId() == null || getTrackingId().isEmpty() || getSiteId() == null || getSiteId().isEmpty()) {
                return false;
            } else {
                AlarmManager alarmManager = (AlarmManager) this.context.getSystemService("alarm");
                Calendar calTime = Calendar.getInstance();
                Intent intentAlarm = new Intent(context, CustomerAdReceiver.class);
                intentAlarm.putExtra("fetch_customer_AD", 150);
                // The request code and the extra share the value 150, and this intent matches the
                // one that the cancel call removes.
                PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 150, intentAlarm, 0);
                calTime.add(13, 15);
                alarmManager.cancel(pendingIntent);
                this.adScheduled = false;
                this.adScheduled = true;
                Intent intent = new Intent(context, CustomerAdReceiver.class);
                intent.putExtra("fetch_customer_AD", 150);

                (parent == null ? null : parent.appContext).sendBroadcast(intent);

                return true;
            }
        }
    }

    /**
     * The preference value is returned but never stored, so the lookup repeats while the field is
     * empty. If the preference is also empty, the field's null or empty value is returned.
     */
    public final String getTrackingId() {
        if (trackingId == null || trackingId.isEmpty()) {
            String trackingId = this.preferences.getString(this.context.getString(com.jalvivio.client.android.app.fiftyfourthstreet.R.string.KEY_TRACKING_ID), null);
            if (trackingId != null && !trackingId.isEmpty()) {
                return trackingId;
            }
        }
        return trackingId;
    }

    public final String getSiteId() {
        if (siteId == null || siteId.isEmpty()) {
            // Read under the literal key "site_id", unlike the tracking id's resource-based key.
            String siteId = this.preferences.getString("site_id", null);
            if (siteId != null && !siteId.isEmpty()) {
                return siteId;
            }
        }
        return siteId;
    }
}
