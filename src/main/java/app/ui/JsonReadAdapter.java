package app.ui;

import android.util.JsonReader;

import java.io.IOException;

/**
 * Stateless, so one shared instance serves all callers. Reading is left to JsonHelper.readValue.
 */
final class JsonReadAdapter implements JsonHelper.ValueReader {/** Instance of this class */
    private static final JsonReadAdapter INSTANCE = new JsonReadAdapter();

    /**
     * Private constructor to prevent instantiation.
     */
    private JsonReadAdapter() {
    }

    /** 
     * Getter for the instance of this class.
     */
    public static JsonHelper.ValueReader getInstance() {
        return INSTANCE;
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        return JsonHelper.readValue(jsonReader);
    }
}
