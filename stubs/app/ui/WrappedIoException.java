package app.ui;

/** Stand-in: the bundled JSON library's exception for a failed read of the input (Gson's JsonIOException), under the name WrappedIoException. */
public class WrappedIoException extends JsonParseException {
    public WrappedIoException(Throwable cause) {
        super(cause);
    }
}
