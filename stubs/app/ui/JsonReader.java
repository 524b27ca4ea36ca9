package app.ui;

import java.io.Reader;

/** Stand-in: the bundled JSON library's stream reader under the name JsonReader; all of it is in ac. */
public class JsonReader extends ac {
    public JsonReader(Reader reader) {
        super(reader);
    }

    JsonReader(com.google.gson.stream.JsonReader in) {
        super(in);
    }
}
