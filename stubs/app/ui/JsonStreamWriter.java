package app.ui;

/** Stand-in: the bundled JSON library's stream writer under the name JsonStreamWriter; all of it is in aj. */
public class JsonStreamWriter extends JsonWriter2 {
    public JsonStreamWriter() {
    }
}
