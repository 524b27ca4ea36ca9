/*
 * Converts between JSON strings and java.util.Date, java.sql.Date or Timestamp values using a list
 * of DateFormat instances. The constructors fill the list in priority order. read parses with the
 * first format that succeeds and falls back to FallbackDateParser, while write always formats with
 * the first entry. Every use of the list is synchronized on it, because DateFormat instances are
 * not thread-safe.
 */
package app.ui;

import java.sql.Timestamp;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * formatReadable is never empty after construction, since both constructors add the US-locale
 * format first; toString and write rely on index 0.
 */
public final class DefaultDateTypeAdapter extends ValueAdapter{private final Class<? extends Date> dateDeclaredAs;private final List<DateFormat> formatReadable = new ArrayList();

    public DefaultDateTypeAdapter(Class<? extends Date> dateDeclaredAs, int dateStyle, int timeStyle)
    {
        super();
        this.dateDeclaredAs = checkDateType(dateDeclaredAs);
        formatReadable.add(DateFormat.getDateTimeInstance(dateStyle, timeStyle, Locale.US));
        // The default-locale copy is added only when that locale differs from US, so a US default
        // does not produce a duplicate entry.
        if (!Locale.US.equals(Locale.getDefault())) {
            formatReadable.add(DateFormat.getDateTimeInstance(dateStyle, timeStyle));
        }
        if (VersionUtil.isJava9OrLater()) {
            formatReadable.add(DateFormats.Us.dateTimeFormat(dateStyle, timeStyle));
        }
    }


    public DefaultDateTypeAdapter(Class<? extends Date> dateDeclaredAs, String datePattern) {
        super();
        this.dateDeclaredAs = checkDateType(dateDeclaredAs);
        formatReadable.add(new SimpleDateFormat(datePattern, Locale.US));
        if (!Locale.US.equals(Locale.getDefault())) {
            formatReadable.add(new SimpleDateFormat(datePattern));
        }

    }

    /**
     * Accepts exactly the three classes that read can produce, so any other Date subclass fails at
     * construction rather than later in read.
     */
    private static Class<? extends Date> checkDateType(Class<? extends Date> dateType) {
        if (dateType != Date.class && dateType != java.sql.Date.class && dateType != Timestamp.class) {
            throw new IllegalArgumentException("Date type must be one of " + Date.class + ", " + Timestamp.class + ", or " + java.sql.Date.class + " but was " + dateType);
        }
        return dateType;
    }

    @Override
    public String toString() {
        DateFormat defaultFormat = formatReadable.get(0);
        if (defaultFormat instanceof SimpleDateFormat) {
            return "DefaultDateTypeAdapter(" + ((SimpleDateFormat) defaultFormat).toPattern() + ')';
        } else {
            return "DefaultDateTypeAdapter(" + defaultFormat.getClass().getSimpleName() + ')';
        }
    }


    private Date parse(String json) {
        synchronized (formatReadable) {
            Date date;
            // Formats are tried in list order and the first that parses wins, so a string matching
            // the US format is read by entry 0 even if later entries could also parse it.
            // DateFormat.parse(String) accepts a string whose start parses and ignores trailing
            // text.
            for (DateFormat format : formatReadable) {
                try {
                    date = format.parse(json);
                    return date;
                } catch (ParseException ignored) {}
            }
            try {
                return FallbackDateParser.parse(json, new ParsePosition(0));
            } catch (ParseException e) {
              // Reached only when every format and the fallback have failed.
              throw new DateSyntaxException(json, e);
            }
        }
    }
    
    @Override
         public final Object read(JsonReader2 jsonReader) {
             // A JSON null is consumed and returned as null without parsing.
             if (jsonReader.peek() == JsonToken.NULL) {
                 jsonReader.nextNull();
                 return null;
             }
             final Date date = parse(jsonReader.nextString());
             if (dateDeclaredAs == Date.class) {
                 return date;
             } else if (dateDeclaredAs == Timestamp.class) {
                 // Subtypes are rebuilt from getTime(), so they keep millisecond precision.
                 return new Timestamp(date.getTime());
             } else if (dateDeclaredAs == java.sql.Date.class) {
                 return new java.sql.Date(date.getTime());
             } else {
                 throw new AssertionError();
             }
    }
    @Override 
        public final void write(JsonWriter jsonWriter, Object value) {
        Date date = (Date) value;
        if (date == null) {
            jsonWriter.nullValue();
            return;
        }
        synchronized (formatReadable) {
            String requireNonNull = formatReadable.get(0).format(date);
            if (requireNonNull == null) {
                jsonWriter.nullValue();
            } else {
                jsonWriter.writeDeferredName();
                jsonWriter.beforeValue();
                jsonWriter.writeString(requireNonNull);
            }
        }
    }

}
