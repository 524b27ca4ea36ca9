/*
 * Confirm-dialog listener for the yes and no buttons. Yes writes fromfb as true through a
 * reflectively loaded class and starts MainActivity. No writes fromfb as false and starts
 * SignupActivity with ISFB, adding an Add card extra when is_plastic_card_enabled is false. Any
 * other button id skips both branches and only dismisses the dialog.
 */
package app.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

final class SignInRefreshActivity$5 implements DialogClickListener {
	private SignInRefreshActivity activity;

	SignInRefreshActivity$5(
			SignInRefreshActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onButtonClick(int id, Dialog dialogs) {
		try {
			if (id == R.id.confirm_yes_btn) {
				Context context = this.activity
						.getApplicationContext();
				Boolean fromFb = Boolean.TRUE;
				try {
					Object[] args = new Object[3];
					args[2] = fromFb;
					args[1] = "fromfb";
					args[0] = context;
					float minVolume = AudioTrack.getMinVolume();
					char c = (char) ((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 21901);
					int i1 = 47 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
					long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
					Class<?> targetClass = (Class<?>) ReflectionLoader
							.loadClass(c, i1,
									(elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 4);
					// The Boolean.class parameter type matches the boxed Boolean.TRUE placed in
					// args.
					targetClass
							.getMethod("IconCompatParcelizer",
									Context.class, String.class,
									Boolean.class).invoke(null, args);
				} catch (Throwable e) {
					// The callee's own exception is rethrown in place of the reflection wrapper
					// when a cause exists.
					Throwable cause = e.getCause();
					if (cause != null)
						throw cause;
					throw e;
				}
				Intent locationIdIntext = new Intent(
						this.activity, MainActivity.class);
				this.activity.startActivity(locationIdIntext);
			} else if (id == R.id.confirm_no_btn) {
				Context context = this.activity
						.getApplicationContext();
				Boolean fromFb = Boolean.FALSE;
				try {
					Object[] args = new Object[3];
					args[2] = fromFb;
					args[1] = "fromfb";
					args[0] = context;
					Class<?> targetClass = (Class<?>) ReflectionLoader
							.loadClass((char) (21900 - MotionEvent.axisFromString("")),
									(ViewConfiguration.getTouchSlop() >> 8) + 47,
									5 - (ViewConfiguration.getPressedStateDuration() >> 16));
					targetClass
							.getMethod("IconCompatParcelizer",
									Context.class, String.class,
									Boolean.class).invoke(null, args);
				} catch (Throwable e) {
					Throwable cause = e.getCause();
					if (cause != null)
						throw cause;
					throw e;
				}
				Intent interactionIntent = new Intent(
						activity, SignupActivity.class);
				interactionIntent.putExtra("ISFB", true);
				// The Add card extra is added only when the plastic card flag is false; otherwise
				// it is absent rather than set to false.
				if (!activity.getResources().getBoolean(R.bool.is_plastic_card_enabled))
					interactionIntent.putExtra("Add card", true);
				activity.startActivity(interactionIntent);
			}
			// Dismissal is reached only if the chosen branch completed, so a failed write or start
			// leaves the dialog open and throws instead.
			dialogs.dismiss();
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	// Rethrows a checked throwable without declaring it.
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
