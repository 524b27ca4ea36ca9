// Stand-in for the JSON library's last-resort date parser: an ISO-8601 date, read with Gson's
// parser from the given position.
package app.ui;

import com.google.gson.internal.bind.util.ISO8601Utils;

import java.text.ParseException;
import java.text.ParsePosition;
import java.util.Date;

public final class FallbackDateParser {
    private FallbackDateParser() {
    }

    public static Date parse(String text, ParsePosition position) throws ParseException {
        return ISO8601Utils.parse(text, position);
    }
}
