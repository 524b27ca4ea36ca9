/*
 * On every click, passes three values derived from platform calls to ReflectionLoader.read, then
 * calls the resulting class's public static no-argument IconCompatParcelizer. Errors are rethrown
 * unchecked, unwrapped to the cause when it is non-null.
 */
package app.ui;

import android.graphics.Color;
import android.os.SystemClock;
import android.view.View;

import java.lang.reflect.Method;

public final class ReflectiveLoadClickListener37 implements View.OnClickListener {
	public ReflectiveLoadClickListener37() {
	}

	@Override
	public final void onClick(View view) {
		try {
			long uptime = SystemClock.uptimeMillis();
			// uptime adds only its sign, so seed stays within one of 21902.
			char seed = (char) (21902 - (uptime < 0 ? -1 : (uptime == 0 ? 0 : 1)));
			int offset = 47 + View.combineMeasuredStates(0, 0);
			int length = 5 - Color.argb(0, 0, 0, 0);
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
