package app.ui;

/** Stand-in: the bundled JSON library's exception for input it cannot read, under the name JsonNumberException. */
public class JsonNumberException extends JsonSyntaxException {
    public JsonNumberException(Throwable cause) {
        super(cause);
    }
}
