/*
 * Every click derives three arguments from platform calls, gets a class with
 * ReflectionLoader.read, and invokes its public static IconCompatParcelizer with no receiver and
 * no arguments. Failures are rethrown unchecked, replaced by their cause when there is one.
 */
package app.ui;

import android.media.AudioTrack;
import android.os.SystemClock;
import android.view.View;

import java.lang.reflect.Method;

public final class ReflectiveLoadClickListener43 implements View.OnClickListener {
	public ReflectiveLoadClickListener43() {
	}

	@Override
	public final void onClick(View view) {
		try {
			float maxVolume = AudioTrack.getMaxVolume();
			// maxVolume and uptime each add only their sign, so seed and offset stay within one of
			// their bases.
			char seed = (char) (21900 + (maxVolume > 0.0F ? 1 : (maxVolume == 0.0F ? 0 : -1)));
			long uptime = SystemClock.uptimeMillis();
			int offset = 48 - (uptime < 0 ? -1 : (uptime == 0 ? 0 : 1));
			int length = 5 - View.MeasureSpec.getSize(0);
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
