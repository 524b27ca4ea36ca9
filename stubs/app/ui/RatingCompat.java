// Stand-in for a bundled library helper under the name the app's shrinker gave it: the location
// SDK's time text (IconCompatParcelizer).
package app.ui;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public final class RatingCompat {
    private RatingCompat() {
    }

    /** A time in milliseconds as ISO-8601 text in UTC, e.g. 1970-01-01T00:00:00.000Z. */
    public static String IconCompatParcelizer(long time) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(new Date(time));
    }
}
