/*
 * Dialog button listener that writes fromfb as false through a reflectively loaded class, starts
 * SignupActivity with ISFB set to true, and then cancels the dialog it was built with. The steps
 * run in that order, so the dialog is cancelled only after the write and the start both succeed.
 * Any throwable escapes unchecked through sneakyThrow.
 */
package app.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Process;
import android.view.View;

final class SignInRefreshActivity$10 implements DialogInterface.OnClickListener {
	private SignInRefreshActivity activity;
	private Dialog dialog;

	SignInRefreshActivity$10(SignInRefreshActivity activity, Dialog dialogs) {
		this.activity = activity;
		this.dialog = dialogs;
	}

	@Override
	public final void onClick(DialogInterface dialogInterface, int which) {
		try {
			Context context = this.activity.getApplicationContext();
			Boolean fromFb = Boolean.FALSE;
			try {
				Object[] args = new Object[3];
				args[2] = fromFb;
				args[1] = "fromfb";
				args[0] = context;
				// ReflectionLoader returns a class from three computed arguments, and that class's
				// static IconCompatParcelizer is called with the context, the key and the boxed
				// Boolean value.
				Class<?> targetClass = (Class<?>) ReflectionLoader
						.loadClass(
								(char) ((Process.myPid() >> 22) + 21901),
								View.combineMeasuredStates(0, 0) + 47,
								5 - View.combineMeasuredStates(0, 0));
				targetClass.getMethod("IconCompatParcelizer", Context.class,
						String.class, Boolean.class).invoke(null, args);
			} catch (Throwable e) {
				// invoke wraps the callee's exception, so its cause is rethrown when present. A
				// lookup failure that has no cause is rethrown as it is.
				Throwable cause = e.getCause();
				if (cause != null)
					throw cause;
				throw e;
			}
			Intent intent = new Intent(
					this.activity, SignupActivity.class);
			intent.putExtra("ISFB", true);
			this.activity.startActivity(intent);

			this.dialog.cancel();
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	// Rethrows a checked throwable without declaring it.
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
