package app.ui;

import java.io.Reader;

/** Stand-in: the bundled JSON library's stream reader under the name JsonStreamReader; all of it is in ac. */
public class JsonStreamReader extends JsonReader2 {
    public JsonStreamReader(Reader reader) {
        super(reader);
    }

    JsonStreamReader(com.google.gson.stream.JsonReader in) {
        super(in);
    }
}
