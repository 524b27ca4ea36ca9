// Stand-in for the bundled social-network SDK's link share content (short name httpHeaders) and its
// builder (read).
package app.ui;

public class httpHeaders extends getInstance {
    public httpHeaders(read builder, byte marker) {
        super(builder);
    }

    public static class read extends getInstance.CustomActionResultReceiver {
    }
}
