package app.ui;

/**
 * The bundled barcode library's bit row under its short name: one row of dark (true) and light
 * modules, packed into ints.
 */
public class bu {
    private int[] bits;

    public boolean get(int i) {
        return (bits[i / 32] & (1 << (i & 31))) != 0;
    }
}
