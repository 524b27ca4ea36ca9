/*
 * Converts java.sql.Time to and from 12-hour strings such as "03:45:10 PM", and FACTORY supplies
 * this adapter only for Time. A JSON null reads as null, and a null Time writes as a JSON null.
 * SimpleDateFormat keeps mutable state, so read and write both hold the adapter's lock while using
 * the shared format.
 */
package app.ui;

import app.ui.TypeAdapterFactory;
import app.ui.TypeToken;

import java.io.IOException;
import java.sql.Time;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public final class TimeTypeAdapter extends TypeAdapter<Time> {
    public static final TypeAdapterFactory FACTORY = new TypeAdapterFactory() {
        @SuppressWarnings("unchecked")
        @Override
        public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken) {
            // Only an exact Time raw type matches, so subclasses get no adapter. Null tells the
            // caller this factory does not handle the type.
            return typeToken.getRawType() == Time.class ? (TypeAdapter<T>) new TimeTypeAdapter() : null;
        }
    };
    /**
     * "hh" runs from 01 to 12, so the "a" marker is what tells morning from afternoon. The marker
     * text follows the default locale.
     */
    private final DateFormat format = new SimpleDateFormat("hh:mm:ss a");

    @Override
    public Time read(JsonReader jsonReader) throws IOException {
        Time time;
        synchronized (this) {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.skipValue();
                time = null;
            } else {
                try {
                    Date parse = this.format.parse(jsonReader.nextString());
                    // With no date part in the pattern, the Time holds that clock time on the
                    // epoch day in the default time zone.
                    time = new Time(parse.getTime());
                } catch (ParseException e) {
                    // Unparseable text becomes a JsonSyntaxException with the ParseException as
                    // its cause.
                    throw new JsonSyntaxException((Throwable) e);
                }
            }
        }
        return time;
    }

    @Override
    public void write(JsonWriter jsonWriter, Time time) throws IOException {
        String format;
        synchronized (this) {
            if (time == null) {
                format = null;
            } else {
                format = this.format.format(time);
            }
            if (format == null) {
                jsonWriter.nullValue();
            } else {
                jsonWriter.value(format);
            }
        }
    }
}
