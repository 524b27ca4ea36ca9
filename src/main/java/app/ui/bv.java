package app.ui;

/**
 * The bundled barcode library's bit matrix under its short name: a BitMatrix.
 */
public class bv extends BitMatrix {
}
