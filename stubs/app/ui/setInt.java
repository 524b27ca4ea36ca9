package app.ui;

/** Stand-in: the bundled JSON library's exception for input it cannot read, under the name setInt. */
public class setInt extends JsonSyntaxException {
    public setInt(String message) {
        super(message);
    }

    public setInt(Throwable cause) {
        super(cause);
    }
}
