package app.ui;

import java.io.Reader;

/** Stand-in: the bundled JSON library's stream reader under the name JsonInput; all of it is in ac. */
public class JsonInput extends JsonStreamReader {
    public JsonInput(Reader reader) {
        super(reader);
    }

    JsonInput(com.google.gson.stream.JsonReader in) {
        super(in);
    }
}
