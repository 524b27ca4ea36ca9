package app.ui;

/**
 * The bundled barcode library's InvertedLuminanceSource, over the app's own LuminanceSource:
 * another source with dark and light swapped.
 */
public final class InvertedLuminanceSource extends LuminanceSource {
    private final LuminanceSource delegate;

    public InvertedLuminanceSource(LuminanceSource delegate) {
        super(delegate.width, delegate.height);
        this.delegate = delegate;
    }

    @Override
    public byte[] getRow(int y, byte[] row) {
        row = delegate.getRow(y, row);
        for (int i = 0; i < width; i++) {
            row[i] = (byte) (255 - (row[i] & 255));
        }
        return row;
    }

    @Override
    public byte[] getMatrix() {
        byte[] matrix = delegate.getMatrix();
        byte[] inverted = new byte[width * height];
        for (int i = 0; i < inverted.length; i++) {
            inverted[i] = (byte) (255 - (matrix[i] & 255));
        }
        return inverted;
    }

    @Override
    public boolean isRotateSupported() {
        return delegate.isRotateSupported();
    }

    @Override
    public LuminanceSource invert() {
        return delegate;
    }

    @Override
    public LuminanceSource rotateCounterClockwise() {
        return new InvertedLuminanceSource(delegate.rotateCounterClockwise());
    }
}
