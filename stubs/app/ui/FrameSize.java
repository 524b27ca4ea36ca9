// Stand-in for the bundled barcode scanner library's size (width and height in pixels), under the
// name the scanner screen uses; with no camera to frame, neither is kept.
package app.ui;

public final class FrameSize {
    public FrameSize(int width, int height) {
    }
}
