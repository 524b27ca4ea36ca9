/*
 * Reads power details from the sticky battery broadcast and PowerManager. getPowerState packs
 * plugged-in and screen flags into an int, or returns -1 without a context or power service.
 * getBatteryLevel returns the charge fraction, cached for a minute under the class lock.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;
import android.os.PowerManager;
import android.os.SystemClock;

public final class BatteryHelper {

	private static final IntentFilter batteryFilter = new IntentFilter(Intent.ACTION_BATTERY_CHANGED);

	private static float cachedLevel = Float.NaN;
	private static long lastLevelTime;

	public static int getPowerState(final Context context) {
		if (context == null || context.getApplicationContext() == null) {
			return -1; // Unspecified result
		} else {
			int power = 0;

			{
				// A null receiver only fetches the last sticky battery intent, or null if there is
				// none.
				final Intent status = context.getApplicationContext().registerReceiver(null, BatteryHelper.batteryFilter);
				final int mask = BatteryManager.BATTERY_PLUGGED_AC
						| BatteryManager.BATTERY_PLUGGED_USB
						| BatteryManager.BATTERY_PLUGGED_WIRELESS;

				// AC, USB or wireless plugging sets bit 0, e.g. BATTERY_PLUGGED_USB gives 1, while
				// unplugged or no intent gives 0.
				power = ((status == null ? 0 : status.getIntExtra(BatteryManager.EXTRA_PLUGGED, 0)) & mask) != 0 ? 1 : 0;
			}

			final PowerManager manager = (PowerManager)context.getSystemService(Context.POWER_SERVICE);
			if (manager == null) {
				return -1;
			}

			final boolean interactive;
			if (ScreenState.isInteractive()) {
				interactive = manager.isInteractive();
			} else {
				interactive = manager.isScreenOn();
			}

			// Bit 0: plugged in, bit 1: screen interactive
			return (interactive ? 2 : 0) | power;
		}
	}

	public static float getBatteryLevel(final Context context) {
		synchronized (BatteryHelper.class) {
			// NaN marks that no reading has been taken yet, so it never counts as cached.
			if (SystemClock.elapsedRealtime() - BatteryHelper.lastLevelTime < 60000L && !Float.isNaN(BatteryHelper.cachedLevel)) {
				return BatteryHelper.cachedLevel; // We have a cached value available
			} else {
				final Intent batteryStatus = context.getApplicationContext().registerReceiver(null, BatteryHelper.batteryFilter);

				// Level over scale, e.g. 45/100 gives 0.45.
				if (batteryStatus != null) {
					// Refresh the cached value
					BatteryHelper.cachedLevel = (float)batteryStatus.getIntExtra(BatteryManager.EXTRA_LEVEL, -1)
							/ (float)batteryStatus.getIntExtra(BatteryManager.EXTRA_SCALE, -1);
				}

				// Stamped even when no intent came back; a level still NaN fails the cache check,
				// so the next call retries.
				BatteryHelper.lastLevelTime = SystemClock.elapsedRealtime();

				return BatteryHelper.cachedLevel;
			}
		}
	}

}
