// Stand-in for the bundled JSON library's date formats, handing on to Gson's: Us is the US-locale
// form that Java 8 and earlier gave by default.
package app.ui;

import java.text.DateFormat;

public final class DateFormats {
    private DateFormats() {
    }

    public static final class Us {
        private Us() {
        }

        public static DateFormat dateTimeFormat(int dateStyle, int timeStyle) {
            return com.google.gson.internal.PreJava9DateFormatProvider.getUsDateTimeFormat(dateStyle, timeStyle);
        }
    }
}
