package app.ui;

/** Stand-in: the bundled JSON library's exception for input it cannot read, under the name DateSyntaxException. */
public class DateSyntaxException extends JsonSyntaxException {
    public DateSyntaxException(String message, Throwable cause) {
        super(message, cause);
    }
}
