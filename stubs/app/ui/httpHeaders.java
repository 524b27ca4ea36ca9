// Stand-in for the Facebook SDK's link content (bundled under a short name): made from its builder; nothing is shared, so the link is not kept.
package app.ui;


public final class httpHeaders {
    public httpHeaders(read builder, byte unused) {
    }

    public static final class read extends getInstance.CustomActionResultReceiver {
    }
}
