/*
 * On click, gets a class from ReflectionLoader.read using three arguments computed from platform
 * calls and invokes its public no-argument static IconCompatParcelizer method. Any failure is
 * rethrown unchecked and replaced by its cause when it has one.
 */
package app.ui;

import android.text.AndroidCharacter;
import android.view.KeyEvent;
import android.view.View;

import java.lang.reflect.Method;

public final class ReflectiveLoadClickListener35 implements View.OnClickListener {
	public ReflectiveLoadClickListener35() {
	}

	@Override
	public final void onClick(View view) {
		try {
			char seed = (char) (21901 + View.MeasureSpec.makeMeasureSpec(0, 0));
			// The (byte) cast keeps only the low eight bits of the mask, sign-extended, before the
			// subtraction.
			int offset = 46 - (byte) KeyEvent.getModifierMetaStateMask();
			int length = 53 - AndroidCharacter.getMirror('0');
			Class cls = (Class) ReflectionLoader.read(seed, offset, length);
			Method m = cls.getMethod("IconCompatParcelizer", new Class[]{});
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
