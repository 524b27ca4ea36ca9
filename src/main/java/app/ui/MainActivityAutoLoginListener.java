/*
 * Starts a LoginTask on the activity when clicked. A reflectively invoked helper is asked for the
 * "fromfb" flag, which decides whether the OrderRecord is built fresh or taken from the activity's
 * stored one. In both cases hasLoggedIn is set to TRUE before the task executes, and the task's
 * handle is kept in activity.loginTask. Failures from the helper escape onClick unwrapped.
 */
package app.ui;

import android.content.Context;
import android.media.AudioTrack;
import android.view.View;
import android.view.ViewConfiguration;

final class MainActivityAutoLoginListener implements View.OnClickListener {


	private MainActivity activity;


	MainActivityAutoLoginListener(
			MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(final View view) {
		try {
			if (!getFlag(this.activity.getApplicationContext(), "fromfb")) {
				final OrderRecord record = MainActivity.buildOrderRecord(activity);
				activity.hasLoggedIn = Boolean.TRUE;
				// The value returned by execute is kept in loginTask, which
				// MainActivityLoginListener cancels and clears before it opens another screen.
				activity.loginTask = activity.new LoginTask(record).execute();
			} else {
			    final OrderRecord record = MainActivity.getOrderRecord(activity);
				activity.hasLoggedIn = Boolean.TRUE;
				activity.loginTask = activity.new LoginTask(record).execute();
			}
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}

	/**
	 * Returns the helper's boolean answer for ctx and key str. A null result would fail when
	 * unboxed, and an invocation failure is rethrown as its cause.
	 */
	public static boolean getFlag(Context ctx, String str) throws Throwable {
        try {
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            float maxVolume = AudioTrack.getMaxVolume();
            return (boolean) ((Class) ReflectionLoader.read((char) (21900 + (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)),
                (47 + (ViewConfiguration.getScrollDefaultDelay() >> 16)), (4 + (maxVolume > 0.0f ? 1 : maxVolume == 0.0f ? 0 : -1)))).getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class, String.class).invoke(null, ctx, str);
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            } else {
                throw e;
            }
        }
    };

	// Rethrows the throwable unchanged without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

}
