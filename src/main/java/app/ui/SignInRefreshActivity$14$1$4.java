/*
 * Callback for the profile request that copies fields from the returned JSON onto the sign-in
 * activity and then starts a SignInTask. It stores email and id through a reflectively loaded
 * class's IconCompatParcelizer, and sets userId, birthday, hometown and address on the activity.
 * It then builds a SignInTask from the activity's order record. The steps run in order, so a
 * throwable at any step skips every later one.
 */
package app.ui;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import org.json.JSONObject;

final class SignInRefreshActivity$14$1$4 implements MeRequest.Callback {
	private SignInRefreshActivity$14$1 parent;

	SignInRefreshActivity$14$1$4(SignInRefreshActivity$14$1 parent) {
		this.parent = parent;
	}

	@Override
	public final void onCompleted(JSONObject json) {
		try {
			// optString gives an empty string rather than null for a missing key, so the values
			// stored below are non-null.
			String email = json.optString("email");
			Context context = this.parent.this$1.activity
					.getApplicationContext();
			try {
				Object[] args = new Object[3];
				args[2] = email;
				args[1] = "user_Email";
				args[0] = context;
				Class<?> targetClass = (Class<?>) ReflectionLoader
						.loadClass(
								(char) (TextUtils.getOffsetAfter("",
										0) + 21901),
								-16777169
										- Color.rgb(0, 0, 0),
								TextUtils.indexOf("", '0', 0) + 6);
				targetClass
						.getMethod("IconCompatParcelizer", Context.class,
								String.class, String.class)
						.invoke(null, args);
			} catch (Throwable e) {
				Throwable cause = e.getCause();
				if (cause != null)
					throw cause;
				throw e;
			}
			// userId is assigned on the activity first and then read back on the next lines as the
			// value for user_ID.
			this.parent.this$1.activity.userId = json.optString("id");
			SignInRefreshActivity activity = this.parent.this$1.activity;
			String userId = this.parent.this$1.activity.userId;
			try {
				Object[] args = new Object[3];
				args[2] = userId;
				args[1] = "user_ID";
				args[0] = activity;
				char c = (char) (21901 - KeyEvent.keyCodeFromString(""));
				long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
				Class<?> targetClass = (Class<?>) ReflectionLoader
						.loadClass(c,
								(zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 46,
								4 - TextUtils.lastIndexOf("", '0', 0));
				targetClass.getMethod("IconCompatParcelizer", Context.class,
						String.class, String.class).invoke(null, args);
			} catch (Throwable e) {
				Throwable cause = e.getCause();
				if (cause != null)
					throw cause;
				throw e;
			}
			// birthday, hometown and address are only assigned to activity fields and are not
			// passed to the reflective store.
			this.parent.this$1.activity.birthday = json
					.optString("birthday");

			this.parent.this$1.activity.hometown = json
					.optString("hometown");

			this.parent.this$1.activity.address = json
					.optString("address");

			// The task is built and executed only after every field above has been assigned.
			OrderRecord order = SignInRefreshActivity
					.getOrderRecord(this.parent.this$1.activity);
			this.parent.this$1.activity.new SignInTask(order)
					.execute(new Void[0]);
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	// Rethrows a checked throwable without declaring it.
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
