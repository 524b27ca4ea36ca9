package app.ui;

/** Stand-in: the bundled JSON library's stream writer under the name JsonOutput; all of it is in aj. */
public class JsonOutput extends JsonStreamWriter {
    public JsonOutput() {
    }
}
