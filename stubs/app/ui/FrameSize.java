// Stand-in for the bundled barcode scanner library's size (width and height in pixels), under the
// name the scanner screen uses.
package app.ui;

public final class FrameSize {
    public final int width;
    public final int height;

    public FrameSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
