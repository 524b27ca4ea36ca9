package app.ui;

/** Stand-in: the bundled JSON library's exception for input it cannot read, under the name WrappedParseException. */
public class WrappedParseException extends JsonSyntaxException {
    public WrappedParseException(Throwable cause) {
        super(cause);
    }
}
