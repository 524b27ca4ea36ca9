/*
 * A single shared ValueReader that passes each read straight to JsonValues.readValue; the private
 * constructor keeps INSTANCE the only instance.
 */
package app.ui;

import android.util.JsonReader;

import java.io.IOException;

final class JsonValueReader implements JsonValues.ValueReader {

    private static final JsonValueReader INSTANCE = new JsonValueReader();

    private JsonValueReader() {
    }

    public static JsonValues.ValueReader getInstance() {
        return INSTANCE;
    }

    @Override
    public final java.lang.Object read(JsonReader reader) throws IOException {
        return JsonValues.readValue(reader);
    }
}
