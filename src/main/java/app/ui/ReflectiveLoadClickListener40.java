/*
 * Each click looks up a class through ReflectionLoader.read using computed arguments, then calls
 * that class's public static IconCompatParcelizer with no arguments. A failure is rethrown
 * unchecked, as its cause when one exists.
 */
package app.ui;

import android.text.AndroidCharacter;
import android.view.KeyEvent;
import android.view.View;

import java.lang.reflect.Method;

public final class ReflectiveLoadClickListener40 implements View.OnClickListener {
	public ReflectiveLoadClickListener40() {
	}

	@Override
	public final void onClick(View view) {
		try {
			char seed = (char) (21900 - (byte) KeyEvent.getModifierMetaStateMask());
			int offset = 95 - AndroidCharacter.getMirror('0');
			int length = 5 + View.combineMeasuredStates(0, 0);
			Class cls = (Class) ReflectionLoader.read(seed, offset, length);
			Method m = cls.getMethod("IconCompatParcelizer", new Class[]{});
			// If the invoked method throws, invoke wraps the exception in an
			// InvocationTargetException, and the catch unwraps it back to the original.
			m.invoke((Object) null, new Object[]{});
		} catch (Throwable e) {
			// Surface the underlying failure instead of the reflection wrapper.
			Throwable cause = e.getCause();
			throw sneakyThrow(cause != null ? cause : e);
		}
	}

	// Rethrows any throwable unchanged, checked ones included.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
