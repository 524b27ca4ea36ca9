/*
 * On click, builds three arguments from platform calls, gets a class from ReflectionLoader.read,
 * and invokes its public static no-argument IconCompatParcelizer. Throwables are rethrown
 * unchecked, unwrapped to their cause when it is non-null.
 */
package app.ui;

import android.graphics.Color;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

public final class ReflectiveLoadClickListener42 implements View.OnClickListener {
	public ReflectiveLoadClickListener42() {
	}

	@Override
	public final void onClick(View view) {
		try {
			char seed = (char) (21901 + (KeyEvent.getMaxKeyCode() >> 16));
			long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
			// packedPosition adds only its sign, so offset always lies between 47 and 49.
			int offset = 48 + (packedPosition < 0 ? -1 : (packedPosition == 0 ? 0 : 1));
			int length = 5 + Color.alpha(0);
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
