package app.ui;

/**
 * Stand-in: the bundled JSON library's stream writer under the name JsonWriter2; all of it is in
 * aj. It gives JsonWriter's two value calls their bodies.
 */
public class JsonWriter2 extends JsonWriter {
    public JsonWriter2() {
    }

    @Override
    public JsonWriter2 value(boolean value) {
        super.jsonValue(value ? "true" : "false");
        return this;
    }

    @Override
    public JsonWriter2 value(String value) {
        if (value == null) {
            nullValue();
        } else {
            string(value);
        }
        return this;
    }
}
