/*
 * On click, passes the activity, the key "tab_pref" and the stored pref to a reflectively loaded
 * static IconCompatParcelizer method, then picks a login screen. When is_multisso_configured is
 * true it opens MultiSsoLoginActivity whatever the session state. Otherwise it opens LoginActivity
 * only if SessionManager reports that a login is needed. FLAG_ACTIVITY_REORDER_TO_FRONT brings an
 * existing instance of either activity in the task to the front instead of creating a new one.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.AudioTrack;
import android.os.Process;
import android.view.View;
import android.view.ViewConfiguration;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

import java.lang.reflect.Method;

public final class TabPrefLoginClickListener implements View.OnClickListener {
	private Activity activity;
	private String pref;

	public TabPrefLoginClickListener(Activity activity, String pref) {
		this.activity = activity;
		this.pref = pref;
	}

	@Override
	public final void onClick(View view) {
		Activity ctx = activity;
		String pref = this.pref;
		try {
			long cpuTime = Process.getElapsedCpuTime();
			// cpuTime and maxVolume each add only their sign, so the seed and length values stay
			// within one of their bases.
			char seed = (char) (21900 + (cpuTime < 0 ? -1 : (cpuTime == 0 ? 0 : 1)));
			int offset = 47 + (ViewConfiguration.getLongPressTimeout() >> 16);
			float maxVolume = AudioTrack.getMaxVolume();
			int length = 4 + (maxVolume > 0.0F ? 1 : (maxVolume == 0.0F ? 0 : -1));
			Class cls = (Class) ReflectionLoader.read(seed, offset, length);
			Method m = cls.getMethod("IconCompatParcelizer", new Class[]{Context.class, String.class, String.class});
			m.invoke((Object) null, new Object[]{ctx, "tab_pref", pref});
		} catch (Throwable e) {
			// Surface the underlying failure instead of the reflection wrapper.
			Throwable cause = e.getCause();
			// A failure here ends the click before any navigation.
			throw sneakyThrow(cause != null ? cause : e);
		}

		// The SessionManager is built before the branch, but needsLogin is called only when
		// multi-SSO is not configured.
		SessionManager logoutUtil = new SessionManager(activity);
		if (activity.getResources().getBoolean(R.bool.is_multisso_configured)) {
			activity.startActivity(new Intent(activity, MultiSsoLoginActivity.class)
					.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
		} else if (logoutUtil.needsLogin()) {
			activity.startActivity(new Intent(activity, LoginActivity.class)
					.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
		}
	}

	// Rethrows any throwable unchanged, checked ones included.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
