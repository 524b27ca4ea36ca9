/*
 * Handles the signup click. It picks an event label from the sign_up_evet string resource and
 * reports it, together with the current username text, through a helper invoked by reflection. It
 * then sets the "fromLogin" flag to TRUE and opens LoginActivity2. Both helpers locate their class
 * with ReflectionLoader.read, call a static method by name and unwrap the cause of any invocation
 * failure. onClick rethrows whatever escapes without wrapping it.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ExpandableListView;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

final class HomeActivity3SignupListener implements View.OnClickListener {

	private HomeActivity3 activity;


	HomeActivity3SignupListener(HomeActivity3 activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(final View view) {
		try {
			String id = "";
			if (activity.getResources().getString(
					R.string.sign_up_evet) != null) {
				id = activity.getResources().getString(R.string.sign_up_evet);
			} else {
				id = "clicked";
			}
			// The event is reported with id 0, the label as type and the username text as action,
			// before the flag is set and the new screen opens.
			reportEvent(activity, 0, id, HomeActivity3.getUsernameField(activity).getText().toString());

			// The flag is set before the intent is sent, so it is already in place when
			// LoginActivity2 is launched.
			putFlag(activity.getApplicationContext(), "fromLogin", Boolean.TRUE);

			Intent intent = new Intent(activity, LoginActivity2.class);
			activity.startActivity(intent);
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}

	}

	/**
	 * Passes activity, id, type and action to a static method named write on the class returned by
	 * ReflectionLoader.read. The three arguments to read are computed from platform calls at run
	 * time.
	 */
	public static void reportEvent(final Activity activity, final int id, final String type, final String action) throws Throwable {
	    try {
	        long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
	        float length = PointF.length(0.0f, 0.0f);
	        ((Class) ReflectionLoader.read((char) (21902 + (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1)), (46 - TextUtils.lastIndexOf("", '0', 0, 0)), (5 - (length > 0.0f ? 1 : length == 0.0f ? 0 : -1)))).getMethod("write", Activity.class, int.class, String.class, String.class).invoke(null, activity, id, type, action);
	    } catch (Throwable e) {
	        Throwable cause = e.getCause();
	        if (cause != null) {
	            throw cause;
	        } else {
	            throw e;
	        }
	    }
	}

	/**
	 * Hands ctx, key str and bool to the reflectively resolved helper. bool stays boxed because
	 * the getMethod lookup asks for an exact Boolean parameter.
	 */
	public static void putFlag(Context ctx, String str, Boolean bool) throws Throwable {
	    try {
	        float minVolume = AudioTrack.getMinVolume();
	        ((Class) ReflectionLoader.read((char) (21901 + TextUtils.getTrimmedLength("")), (47 - (minVolume > 0.0f ? 1 : minVolume == 0.0f ? 0 : -1)), (5 - KeyEvent.normalizeMetaState(0)))).getMethod("IconCompatParcelizer", Context.class, String.class, Boolean.class).invoke(null, ctx, str, bool);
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
