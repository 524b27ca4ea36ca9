// Play-services stand-in (bundled under a short name): why a client could not connect.
package app.ui;

public final class ConnectionFailure {
    public final int errorCode;

    public ConnectionFailure(int errorCode) {
        this.errorCode = errorCode;
    }
}
