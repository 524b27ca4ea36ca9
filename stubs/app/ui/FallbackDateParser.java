// Stand-in for the bundled JSON library's last-resort date parser (ISO 8601), handing on to Gson's.
package app.ui;

import java.text.ParseException;
import java.text.ParsePosition;
import java.util.Date;

public final class FallbackDateParser {
    private FallbackDateParser() {
    }

    public static Date parse(String date, ParsePosition position) throws ParseException {
        return com.google.gson.internal.bind.util.ISO8601Utils.parse(date, position);
    }
}
