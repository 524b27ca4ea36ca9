// Stand-in for the bundled reactive-streams library under the short names the item screen uses
// (the default buffer size).
package app.ui;

public final class BufferSizes {
    public static int defaultSize() {
        return 128;
    }
}
