/*
 * Wraps android.os.Trace section markers so callers need no API-level check; below API 18 both
 * calls do nothing. A static block looks up hidden Trace members by reflection only on API 18
 * through 28. Outside that range, the cached fields keep their null and zero defaults.
 */
package app.ui;

import android.os.Build;
import android.os.Trace;

import java.lang.reflect.Method;

public final class TraceHelper {

	private static Method traceCounterMethod = null;

	private static Method asyncTraceBeginMethod = null;

	private static Method asyncTraceEndMethod = null;

	private static java.lang.reflect.Method isTagEnabledMethod = null;

	private static long  traceTagApp = 0;

	static {
		if( Build.VERSION.SDK_INT >= 18 && Build.VERSION.SDK_INT < 29 ) {
			// The first failed lookup skips the rest: fields assigned earlier keep their values,
			// and later ones stay null.
			try {
				// getLong(null) reads a static field, so no Trace instance is needed.
				traceTagApp          = Trace.class.getField( "TRACE_TAG_APP" ).getLong( null );
				isTagEnabledMethod   = Trace.class.getMethod( "isTagEnabled", long.class );
				asyncTraceBeginMethod = Trace.class.getMethod( "asyncTraceBegin", long.class, String.class, int.class );
				asyncTraceEndMethod  = Trace.class.getMethod( "asyncTraceEnd", long.class, String.class, int.class );
				traceCounterMethod   = Trace.class.getMethod( "traceCounter", long.class, String.class, int.class );
			}
			catch( Exception ignore ) {
			}
		}
	}

	public static void beginSection( String sectionName )
	{
		if( Build.VERSION.SDK_INT >= 18 ) {
			// Each beginSection must be matched by endSection on the same thread, because Trace
			// nests sections per thread.
			Trace.beginSection( sectionName );
			return;
		}

	}

	public static void endSection()
	{
		if( Build.VERSION.SDK_INT >= 18 ) {
			Trace.endSection();
			return;
		}

	}
}
