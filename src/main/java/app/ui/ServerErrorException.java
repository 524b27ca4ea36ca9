/*
 * Checked exception that carries only an error code string, with no message or cause.
 */
package app.ui;

public final class ServerErrorException extends Exception {

    private static final long serialVersionUID = 3405841212935112525L;

    public String errorCode;

    public ServerErrorException(String et) {
        errorCode = et;
    }
}
