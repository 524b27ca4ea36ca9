/*
 * Dialog button listener that writes fromfb as true through a reflectively loaded class, starts
 * MainActivity, and then cancels the dialog it was built with. The steps run in that order, so a
 * failure in the write or in the start leaves the dialog showing and escapes unchecked through
 * sneakyThrow.
 */
package app.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Process;
import android.os.SystemClock;
import android.view.Gravity;

final class SignInRefreshActivity$7 implements DialogInterface.OnClickListener {
	private SignInRefreshActivity activity;
	private Dialog dialog;

	SignInRefreshActivity$7(SignInRefreshActivity activity, Dialog dialogs) {
		this.activity = activity;
		this.dialog = dialogs;
	}

	@Override
	public final void onClick(DialogInterface dialogInterface, int which) {
		try {
			Context context = activity.getApplicationContext();
			Boolean fromFb = Boolean.TRUE;
			try {
				Object[] args = new Object[3];
				args[2] = fromFb;
				args[1] = "fromfb";
				args[0] = context;
				long uptimeMillis = SystemClock.uptimeMillis();
				// The loader receives three computed arguments, and the returned class's static
				// IconCompatParcelizer is called with the context, the key and the Boolean value.
				Class<?> targetClass = (Class<?>) ReflectionLoader
						.loadClass(
								(char) (21902 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)),
								Process.getGidForName("") + 48, 5 - Gravity
										.getAbsoluteGravity(0, 0));
				targetClass
						.getMethod("IconCompatParcelizer", Context.class,
								String.class, Boolean.class).invoke(null, args);
			} catch (Throwable e) {
				// The callee's exception is rethrown unwrapped from the reflection wrapper when it
				// has a cause.
				Throwable cause = e.getCause();
				if (cause != null)
					throw cause;
				throw e;
			}
			Context target = activity;
			target.startActivity(new Intent(target,
					MainActivity.class));
			dialog.cancel();
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	// Rethrows a checked throwable without declaring it.
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
