package app.ui;

/** Stand-in: the bundled JSON library's exception for input it cannot read, under the name JsonSyntaxException. */
public class JsonSyntaxException extends JsonParseException {
    public JsonSyntaxException(String message) {
        super(message);
    }

    public JsonSyntaxException(Throwable cause) {
        super(cause);
    }

    public JsonSyntaxException(String message, Throwable cause) {
        super(message, cause);
    }
}
