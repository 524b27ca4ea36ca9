/*
 * Sends errors and warnings to the writer from LogHolder when there is one, otherwise to
 * android.util.Log if the sink's level admits that priority, and then also passes the bare message
 * to the current sink.
 */
package app.ui;

import android.util.Log;

@Deprecated
public final class AppLog {

	private static volatile LogSink sink = new DefaultLogSink();

	public static void e(final String message, final Object error) {
		final LogWriter output = LogHolder.get();

		if (output != null) {
			output.error(message, error);
		} else if (AppLog.isLoggable(Log.ERROR)) {
			final String output2;

			if (error != null) {
				// The error's text is appended after a colon, e.g. "save failed:timeout".
				output2 = message + ":" + error;
			} else {
				output2 = message;
			}

			Log.e(TagHolder.tags.tag(), output2);
		}

		// The volatile field is read once into a local, so the null check and the call use the
		// same sink.
		final LogSink current = AppLog.sink;

		if (current != null) {
			current.error(message);
		}
	}

	public static void w(final String message) {
		final LogWriter output = LogHolder.get();

		if (output != null) {
			output.warn(message);
		} else if (AppLog.isLoggable(Log.WARN)) {
			Log.w(TagHolder.tags.tag(), message);
		}

		final LogSink current = AppLog.sink;

		if (current != null) {
			current.warn(message);
		}
	}

	private static boolean isLoggable(final int level) {
		return AppLog.sink != null && AppLog.sink.level() <= level;
	}

}
