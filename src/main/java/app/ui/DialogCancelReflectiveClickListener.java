/*
 * Cancels the given dialog when a view is clicked, then gets a class from ReflectionLoader.read
 * and calls its public static IconCompatParcelizer method with the application context and the
 * strings "shouldShowAlert" and "false". Any failure in the lookup or the call is rethrown
 * unchecked, unwrapped to its cause when it has one.
 */
package app.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

public final class DialogCancelReflectiveClickListener implements View.OnClickListener {
	private AlertDialog dialog;
	private Activity activity;

	public DialogCancelReflectiveClickListener(AlertDialog dialog, Activity activity) {
		this.dialog = dialog;
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		// The dialog is cancelled before the reflective call, so it closes even when that call
		// throws.
		dialog.cancel();
		// The invoked method gets the application context, not the activity.
		Context ctx = activity.getApplicationContext();
		try {
			char seed = (char) (21901 - (ViewConfiguration.getKeyRepeatTimeout() >> 16));
			int offset = 47 - Color.red(0);
			int length = 5 + (ViewConfiguration.getLongPressTimeout() >> 16);
			Class cls = (Class) ReflectionLoader.read(seed, offset, length);
			Method m = cls.getMethod("IconCompatParcelizer", new Class[]{Context.class, String.class, String.class});
			m.invoke((Object) null, new Object[]{ctx, "shouldShowAlert", "false"});
		} catch (Throwable e) {
			// Surface the underlying failure instead of the reflection wrapper.
			Throwable cause = e.getCause();
			// sneakyThrow is declared to return RuntimeException only so this throw statement
			// compiles; sneakyThrow itself throws and never returns.
			throw sneakyThrow(cause != null ? cause : e);
		}
	}

	// Rethrows any throwable unchanged, checked ones included.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
