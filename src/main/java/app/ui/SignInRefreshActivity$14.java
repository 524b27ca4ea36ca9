/*
 * Sign-in button handler that first calls a reflectively loaded method returning a boolean for the
 * activity. On false, it passes the activity, the not_connected message and true to another
 * reflective call and stops. On true, it disables loginButton and starts the permission request
 * with SignInRefreshActivity$14$1 as the callback. The activity field is package-visible so that
 * the callback can reach the activity.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

final class SignInRefreshActivity$14 implements View.OnClickListener {
	final SignInRefreshActivity activity;

	SignInRefreshActivity$14(SignInRefreshActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		try {
			SignInRefreshActivity current = this.activity;
			boolean connected;
			try {
				Object[] args = new Object[1];
				args[0] = current;
				char c = (char) (TextUtils.indexOf("", "", 0, 0) + 21901);
				long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
				long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
				Class<?> targetClass = (Class<?>) ReflectionLoader
						.loadClass(c,
								(globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 46,
								4 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1));
				// The static MediaBrowserCompat$ItemReceiver takes the activity as a Context. A
				// null or non-Boolean result makes the cast or the unboxing throw.
				connected = ((Boolean) targetClass
						.getMethod("MediaBrowserCompat$ItemReceiver",
								Context.class).invoke(null, args)).booleanValue();
			} catch (Throwable e) {
				// The callee's own exception is unwrapped from the reflection wrapper when there
				// is one, so the caller sees the real failure.
				Throwable cause = e.getCause();
				if (cause != null)
					throw cause;
				throw e;
			}
			if (!connected) {
				SignInRefreshActivity target = this.activity;
				String notConnected = target.getResources()
						.getString(R.string.not_connected);
				try {
					Object[] args = new Object[3];
					args[2] = true;
					args[1] = notConnected;
					args[0] = target;
					Class<?> targetClass = (Class<?>) ReflectionLoader
							.loadClass((char) (21901 - TextUtils.getOffsetBefore("", 0)),
									47 - KeyEvent.getDeadChar(0, 0),
									(ViewConfiguration.getTapTimeout() >> 16) + 5);
					// The overload with a primitive boolean is looked up here, and invoke unboxes
					// the true stored in args to match it.
					targetClass.getMethod("IconCompatParcelizer",
							Activity.class, String.class, boolean.class)
							.invoke(null, args);
				} catch (Throwable e) {
					Throwable cause = e.getCause();
					if (cause != null)
						throw cause;
					throw e;
				}
			} else {
				// Disabling the button before the request stops further taps until one of the
				// callback's outcomes re-enables it.
				this.activity.loginButton.setEnabled(false);

				this.activity.loginButton.requestPermissions(
						this.activity.rootView,
						new SignInRefreshActivity$14$1(this));
			}
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	// Rethrows a checked throwable without declaring it.
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
