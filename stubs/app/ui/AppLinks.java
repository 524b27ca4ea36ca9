// Stand-in for the image loader's option keys and order records as the app names them: the video
// frame to decode (-1, the default, for a thumbnail of the video), and a record of an order.
package app.ui;

public final class AppLinks {
    public static final LoadOption<Long> VIDEO_FRAME = new LoadOption<>("VideoDecoder.TargetFrame", -1L);

    private AppLinks() {
    }

    /** An order's record. */
    public static final class Record {
    }
}
