package app.ui;

import java.io.Reader;

/** Stand-in: the bundled JSON library's stream reader under the name JsonReader2; all of it is in ac. */
public class JsonReader2 extends JsonReader {
    public JsonReader2(Reader reader) {
        super(reader);
    }

    JsonReader2(com.google.gson.stream.JsonReader in) {
        super(in);
    }
}
