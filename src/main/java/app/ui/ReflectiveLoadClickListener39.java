/*
 * On click, gets a class from ReflectionLoader.read with three arguments taken from platform calls
 * and invokes its public static IconCompatParcelizer with no arguments. Every failure is rethrown
 * unchecked, unwrapped to its cause when present.
 */
package app.ui;

import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

public final class ReflectiveLoadClickListener39 implements View.OnClickListener {
	public ReflectiveLoadClickListener39() {
	}

	@Override
	public final void onClick(View view) {
		try {
			// The shift by 16 keeps only the bits of the returned value above its low sixteen.
			char seed = (char) (21901 - (KeyEvent.getMaxKeyCode() >> 16));
			int offset = 47 - ExpandableListView.getPackedPositionGroup(0);
			int length = 5 + (ViewConfiguration.getLongPressTimeout() >> 16);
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
