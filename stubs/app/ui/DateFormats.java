// Stand-in for the date-format providers that the JSON and time libraries bundle under this
// name: the US date-and-time format of given styles (from Gson's provider), and the ISO-8601
// date-time parser, which gives the instant a text names in milliseconds (UTC where the text
// names no offset).
package app.ui;

import com.google.gson.internal.PreJava9DateFormatProvider;

import java.text.DateFormat;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeParseException;

public final class DateFormats {
    private DateFormats() {
    }

    public static final class Us {
        private Us() {
        }

        public static DateFormat dateTimeFormat(int dateStyle, int timeStyle) {
            return PreJava9DateFormatProvider.getUsDateTimeFormat(dateStyle, timeStyle);
        }
    }

    public static final class Defaults {
        private Defaults() {
        }

        public static Parser dateTimeParser() {
            return new Parser();
        }
    }

    /** An ISO-8601 date-time parser (a chronology it is given changes nothing). */
    public static final class Parser {
        Parser() {
        }

        public Parser withChronology(Object chronology) {
            return new Parser();
        }

        public long parseMillis(String text) {
            try {
                return OffsetDateTime.parse(text).toInstant().toEpochMilli();
            } catch (DateTimeParseException e) {
                try {
                    return LocalDateTime.parse(text).toInstant(ZoneOffset.UTC).toEpochMilli();
                } catch (DateTimeParseException e2) {
                    return LocalDate.parse(text).atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli();
                }
            }
        }
    }
}
