package app.ui;

/**
 * The bundled barcode library's bit matrix under its short name: a BitMatrix.
 */
public class bv extends BitMatrix {
    public bv(int width, int height) {
        super(width, height);
    }
}
