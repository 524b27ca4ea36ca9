package app.ui;

/**
 * The bundled barcode library's luminance source under its short name (members under shrunk
 * names): the grey levels of an image, row by row. It is a LuminanceSource, whose members hand on
 * to the short names.
 */
public abstract class at extends LuminanceSource {
    /** The width. */
    public final int MediaBrowserCompat$CustomActionResultReceiver;
    /** The height. */
    public final int write;

    protected at(int width, int height) {
        super(width, height);
        this.MediaBrowserCompat$CustomActionResultReceiver = width;
        this.write = height;
    }

    /** One row of grey levels (getRow). */
    public abstract byte[] write(int y, byte[] row);

    /** All rows of grey levels (getMatrix). */
    public abstract byte[] MediaBrowserCompat$CustomActionResultReceiver();

    /** Whether the source can turn by 90 degrees (isRotateSupported). */
    public boolean write() {
        return false;
    }

    /** The same source with dark and light swapped (invert). */
    public at IconCompatParcelizer() {
        return new InvertingCipher(this);
    }

    /** The source turned by 90 degrees counter-clockwise (rotateCounterClockwise). */
    public at RemoteActionCompatParcelizer() {
        throw new UnsupportedOperationException("This luminance source does not support rotation by 90 degrees.");
    }

    @Override
    public final byte[] getRow(int y, byte[] row) {
        return write(y, row);
    }

    @Override
    public final byte[] getMatrix() {
        return MediaBrowserCompat$CustomActionResultReceiver();
    }

    @Override
    public final boolean isRotateSupported() {
        return write();
    }

    @Override
    public final LuminanceSource invert() {
        return IconCompatParcelizer();
    }

    @Override
    public final LuminanceSource rotateCounterClockwise() {
        return RemoteActionCompatParcelizer();
    }
}
