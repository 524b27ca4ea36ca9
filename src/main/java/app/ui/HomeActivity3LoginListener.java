/*
 * Starts a login check when its view is clicked. It first asks a helper, invoked through
 * reflection, whether the network is available, and shows a not-connected message if it is not. It
 * then reads the "fromfb" flag to choose between a freshly built OrderRecord and the stored one.
 * It marks the activity as logged in, runs a CheckTask with that record and keeps the returned
 * task in activity.loginTask. Each helper resolves its class through ReflectionLoader.read,
 * invokes a static method by name and rethrows the underlying cause of any failure.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

final class HomeActivity3LoginListener implements View.OnClickListener {

	private HomeActivity3 activity;

	HomeActivity3LoginListener(
			HomeActivity3 activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(final View view) {
		try {
			if (!isNetworkAvailable(activity)) {
				String message =activity.getResources().getString(R.string.not_connected);
				// Returning here means no task is started and loginTask is left as it was.
				showMessage(this.activity, message,  true);
				return;
			}

			// The two branches differ only in where the record comes from, and in both the
			// logged-in flag is set before the task starts.
			if (!getFlag(this.activity.getApplicationContext(), "fromfb")) {
				final OrderRecord record = HomeActivity3.buildRecord(activity);
				HomeActivity3.setLoggedIn(activity, Boolean.TRUE);
				activity.loginTask = activity.  new CheckTask(record).execute();
			} else {
			    final OrderRecord record = HomeActivity3.getRecord(activity);
				HomeActivity3.setLoggedIn(activity, Boolean.TRUE);
				activity.loginTask = activity.  new CheckTask(record).execute();
			}
		} catch (Throwable t) {
			// Checked exceptions from the reflective helpers leave onClick unwrapped, because
			// sneakyThrow rethrows them without declaring them.
			throw sneakyThrow(t);
		}
	}

	/**
	 * Shows message on activity by invoking a static method of the class returned by
	 * ReflectionLoader.read. The three arguments passed to read are computed from platform query
	 * results at call time.
	 */
	public static void showMessage(final Activity activity, final String message, final boolean shortMessage) throws Throwable {
	    try {
	        float complexToFloat = TypedValue.complexToFloat(0);
	        ((Class) ReflectionLoader.read((char) (21901 - (complexToFloat > 0.0f ? 1 : complexToFloat == 0.0f ? 0 : -1)), (47 -  (android.os.Process.getThreadPriority(0) + 20 >> 6)), (5 - (ViewConfiguration.getWindowTouchSlop() >> 8)))).getMethod("IconCompatParcelizer", Activity.class, String.class, boolean.class).invoke(null, activity, message, shortMessage);
	    } catch (Throwable e) {
	        // Method.invoke wraps the target's own exception in InvocationTargetException, so its
	        // cause is rethrown to surface the helper's real failure. Errors with no cause, such
	        // as a missing method, propagate unchanged.
	        Throwable cause = e.getCause();
	        if (cause != null) {
	            throw cause;
	        } else {
	            throw e;
	        }
	    }
	}

	/**
	 * Returns the helper's boolean answer for key str. The result is unboxed, so a null return
	 * would throw NullPointerException.
	 */
	public static boolean getFlag(Context ctx, String str) throws Throwable {
        try {
            float maxVolume = AudioTrack.getMaxVolume();
            long currentThreadTimeMillis = android.os.SystemClock.currentThreadTimeMillis();
            return (boolean) ((Class) ReflectionLoader.read((char) (21902 - (maxVolume > 0.0f ? 1 : maxVolume == 0.0f ? 0 : -1)), (47 + (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)), (6 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)))).getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class, String.class).invoke(null, ctx, str);
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            } else {
                throw e;
            }
        }
    };

	/**
	 * Asks the reflectively invoked helper whether the network is available for act, and unwraps
	 * the cause of any failure in the same way.
	 */
	public static boolean isNetworkAvailable(Activity act) throws Throwable {
        try {
            float complexToFloat = TypedValue.complexToFloat(0);
            return (boolean) ((Class) ReflectionLoader.read((char) (21900 - TextUtils.indexOf("", '0', 0)), (47 + (KeyEvent.getMaxKeyCode() >> 16)), (5 - (complexToFloat > 0.0f ? 1 : complexToFloat == 0.0f ? 0 : -1)))).getMethod("MediaBrowserCompat$ItemReceiver", Context.class).invoke(null, act);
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
