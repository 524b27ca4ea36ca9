package app.ui;

/** Stand-in: the bundled JSON library's exception for input it cannot read, under the name JsonFormatException. */
public class JsonFormatException extends JsonSyntaxException {
    public JsonFormatException(Throwable cause) {
        super(cause);
    }
}
