/*
 * Listens to a proximity sensor and reports near or far to a ProximityListener by posting a
 * ProximityNotifier to a Handler.
 */
package app.ui;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.os.Handler;

public final class ProximityMonitor implements SensorEventListener {
	public Context context;
	public Sensor sensor;
	ProximityListener listener;
	private Handler handler;

	public ProximityMonitor(Context context, ProximityListener listener) {
		this.context = context;
		this.listener = listener;
		// new Handler() binds to the Looper of the constructing thread, so the listener runs on
		// that thread.
		this.handler = new Handler();
	}

	public ProximityMonitor() {}

	@Override
	public final void onSensorChanged(SensorEvent event) {
		float proximity = event.values[0];
		if(listener != null) {
			// Readings of 45 or less count as near and 450 or more as far. Readings in between
			// post nothing, so the last report stands.
			if(proximity <= 45.0F)
				handler.post(new ProximityNotifier(this, true));
			else if(proximity >= 450.0F)
				handler.post(new ProximityNotifier(this, false));
		}
	}

	@Override
	public final void onAccuracyChanged(Sensor sensor, int accuracy) {}
}
