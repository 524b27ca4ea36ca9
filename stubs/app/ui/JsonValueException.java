package app.ui;

/** Stand-in: the bundled JSON library's exception for input it cannot read, under the name JsonValueException. */
public class JsonValueException extends JsonSyntaxException {
    public JsonValueException(Throwable cause) {
        super(cause);
    }
}
