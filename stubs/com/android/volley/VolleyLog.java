// Stand-in for Volley's VolleyLog: debug lines to android.util.Log under the tag "Volley".
package com.android.volley;

import android.util.Log;

import java.util.Locale;

public class VolleyLog {
    public static String TAG = "Volley";

    public static void d(String format, Object... args) {
        Log.d(TAG, args.length == 0 ? format : String.format(Locale.US, format, args));
    }
}
