// Stand-in for the messaging SDK's IPC failure: why a request to the Play-services messenger failed
// (0 bind failed or null binder, 1 bind timed out, 2 send failed or service gone, 3 no reply in
// time, 4 not supported), with its message.
package app.ui;

public final class ErrorResult extends Exception {
    public final int code;

    public ErrorResult(int code, String message) {
        super(message);
        this.code = code;
    }
}
