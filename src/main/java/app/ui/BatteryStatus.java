/*
 * Reads the battery's charge fraction and charging flag once from the sticky battery-changed
 * broadcast and maps them to a three-value state. from() reads the broadcast, readLevel turns the
 * level and scale extras into a fraction, and getState combines that fraction with the flag.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

public final class BatteryStatus {
    private boolean charging;
    public Float batteryLevel;

    private BatteryStatus(Float level, boolean charging) {
        this.charging = charging;
        this.batteryLevel = level;
    }

    public BatteryStatus() {
    }

    public static BatteryStatus from(Context context) {
        boolean charging = false;
        // A null receiver registers nothing and returns the last sticky battery broadcast, or null
        // when there is none.
        Intent registerReceiver = context.registerReceiver(null, new IntentFilter("android.intent.action.BATTERY_CHANGED"));
        Float level = null;
        if (registerReceiver != null) {
            int status = registerReceiver.getIntExtra("status", -1);
            // 2 = charging, 5 = full
            charging = status != -1 && (status == 2 || status == 5);
            level = BatteryStatus.readLevel(registerReceiver);
        }
        return new BatteryStatus(level, charging);
    }

    private static Float readLevel(Intent intent) {
        int level = intent.getIntExtra("level", -1);
        int scale = intent.getIntExtra("scale", -1);
        // Either extra missing gives null, so getState falls back to 1; otherwise level 45 with
        // scale 100 gives 0.45.
        if (level == -1 || scale == -1) {
            return null;
        }
        return Float.valueOf(((float) level) / ((float) scale));
    }

    /**
     * 1 when not charging or the level is unknown, 2 while charging, 3 when charging and (nearly) full.
     */
    public final int getState() {
        if (charging && batteryLevel != null) {
            // A reading of 99/100 returns 3, and 98/100 returns 2.
            if (batteryLevel.floatValue() < 0.99) {
                return 2;
            }
            return 3;
        }
        return 1;
    }
}
