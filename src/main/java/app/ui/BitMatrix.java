package app.ui;

/**
 * A two-dimensional grid of bits, as a scanned or encoded barcode's dark (true) and light modules.
 * Rows are packed into ints, 32 bits each.
 */
public class BitMatrix {
    public int width;
    public int height;
    private int rowSize;
    private int[] bits;

    public BitMatrix(int width, int height) {
        this.width = width;
        this.height = height;
        this.rowSize = (width + 31) / 32;
        this.bits = new int[rowSize * height];
    }

    /** Whether the bit at column x of row y is set. */
    public boolean get(int x, int y) {
        int offset = y * rowSize + (x / 32);
        return ((bits[offset] >>> (x & 31)) & 1) != 0;
    }

    /** Dark bits as "X ", light ones as "  ", one line per row. */
    @Override
    public String toString() {
        StringBuilder out = new StringBuilder(height * (width + 1) * 2);
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                out.append(get(x, y) ? "X " : "  ");
            }
            out.append('\n');
        }
        return out.toString();
    }
}
