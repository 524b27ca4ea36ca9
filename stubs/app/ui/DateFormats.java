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

    /** The default ISO parser of date-times ("2024-05-01", "2024-05-01T10:00", with or without an offset). */
    public static final class Defaults {
        private Defaults() {
        }

        public static Parser dateTimeParser() {
            return new Parser(TimeChronology.getDefault());
        }
    }

    public static final class Parser {
        private final TimeChronology chrono;

        Parser(TimeChronology chrono) {
            this.chrono = chrono;
        }

        /** The same parser, reading times without an offset in the chronology's zone. */
        public Parser withChronology(TimeChronology chrono) {
            return new Parser(TimeUtils.getChronology(chrono));
        }

        public long parseMillis(String text) {
            java.time.ZoneId zone = chrono.zone.toZoneId();
            java.time.temporal.TemporalAccessor parsed = java.time.format.DateTimeFormatter.ISO_DATE_TIME
                    .withZone(zone).parseBest(text, java.time.ZonedDateTime::from, java.time.LocalDate::from);
            if (parsed instanceof java.time.LocalDate) {
                return ((java.time.LocalDate) parsed).atStartOfDay(zone).toInstant().toEpochMilli();
            }
            return ((java.time.ZonedDateTime) parsed).toInstant().toEpochMilli();
        }
    }
}
