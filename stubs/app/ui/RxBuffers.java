// Stand-in for the bundled reactive-streams library under the short names the item screen uses
// (the default buffer size under a second name).
package app.ui;

public final class RxBuffers {
    public static int size() {
        return BufferSizes.defaultSize();
    }
}
