/*
 * On click, reads the online-ordering flag and the two URLs from resources and passes them with
 * the activity to a reflectively loaded static read method, which returns a Boolean. Only when
 * that result is true does it call IconCompatParcelizer with the activity, "tab_pref" and url, and
 * then start OloActivity. Both reflective steps rethrow failures unchecked, unwrapped to their
 * cause, so a failure in the first step skips the rest of the click.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Process;
import android.telephony.cdma.CdmaCellLocation;
import android.view.View;
import android.view.ViewConfiguration;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

import java.lang.reflect.Method;

public final class OloConfigClickListener implements View.OnClickListener {
	private Activity activity;
	private String url;

	public OloConfigClickListener(Activity activity, String url) {
		this.activity = activity;
		this.url = url;
	}

	@Override
	public final void onClick(View view) {
		Activity ctx = activity;
		// These resource lookups throw Resources.NotFoundException if the boolean or string ids
		// are missing.
		boolean isOloConfigEnabled = ctx.getResources().getBoolean(R.bool.is_olo_configuration_enabled);
		String loggedInUrl = activity.getResources().getString(R.string.olo_loggedin_url);
		String notLoggedInUrl = activity.getResources().getString(R.string.olo_non_loggedin_url);
		// This is assigned only inside the try, and every catch path throws, so it is definitely
		// assigned when the if reads it.
		boolean isOloUrlValid;
		try {
			char seed = (char) (21901 + (ViewConfiguration.getFadingEdgeLength() >> 16));
			int offset = 47 + View.resolveSizeAndState(0, 0, 0);
			double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
			int length = 5 + (degrees > 0.0 ? 1 : (degrees == 0.0 ? 0 : -1));
			Class cls = (Class) ReflectionLoader.read(seed, offset, length);
			Method m = cls.getMethod("read", new Class[]{Activity.class, boolean.class, boolean.class, String.class, String.class});
			// The result is unboxed here. A null return would throw NullPointerException, and the
			// catch passes it on unchanged because it has no cause.
			isOloUrlValid = (Boolean) m.invoke((Object) null, new Object[]{ctx, true, isOloConfigEnabled, loggedInUrl, notLoggedInUrl});
		} catch (Throwable e) {
			// Surface the underlying failure instead of the reflection wrapper.
			Throwable cause = e.getCause();
			throw sneakyThrow(cause != null ? cause : e);
		}

		// A false result ends the click with no further action.
		if (isOloUrlValid) {
			Intent it;

			Activity tabActivity = activity;
			String pref = url;
			try {
				char tabSeed = (char) (21901 + (ViewConfiguration.getKeyRepeatTimeout() >> 16));
				float scrollFriction = ViewConfiguration.getScrollFriction();
				int tabOffset = 48 - (scrollFriction > 0.0F ? 1 : (scrollFriction == 0.0F ? 0 : -1));
				int tabLength = 6 + Process.getGidForName("");
				Class tabCls = (Class) ReflectionLoader.read(tabSeed, tabOffset, tabLength);
				Method tabMethod = tabCls.getMethod("IconCompatParcelizer", new Class[]{Context.class, String.class, String.class});
				// The activity is passed where the method expects a Context.
				tabMethod.invoke((Object) null, new Object[]{tabActivity, "tab_pref", pref});
			} catch (Throwable e) {
				// Surface the underlying failure instead of the reflection wrapper.
				Throwable cause = e.getCause();
				throw sneakyThrow(cause != null ? cause : e);
			}
			// OloActivity starts only after the second reflective call returns normally.
			it = new Intent(activity, OloActivity.class);
			activity.startActivity(it);
		}
	}

	// Rethrows any throwable unchanged, checked ones included.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
