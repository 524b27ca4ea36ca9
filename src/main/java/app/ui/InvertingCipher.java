/*
 * A luminance source that presents the wrapped source's image with every byte value flipped, so
 * dark pixels read as light and light pixels as dark.
 */
package app.ui;

import com.google.zxing.LuminanceSource;

/**
 * Wraps another source and inverts each of its byte values.
 */
public final class InvertingCipher extends LuminanceSource {
   final private LuminanceSource delegate;

   @Override
   public final byte[] getRow(int y, byte[] row) {
      row = this.delegate.getRow(y, row);
      int width = this.getWidth();

      for (int i = 0; i < width; ++i) {
         // Masking with 255 turns the signed byte into the range 0 to 255 before subtracting, so a
         // pixel of 200, stored as -56, becomes 55. The delegate's row array is flipped in place
         // and returned.
         row[i] = (byte) (255 - (row[i] & 255));
      }

      return row;
   }

   @Override
   public final byte[] getMatrix() {
      byte[] matrix = this.delegate.getMatrix();
      int length = this.getWidth() * this.getHeight();
      // A fresh array is filled, so the delegate's matrix is left unchanged.
      byte[] invertedMatrix = new byte[length];

      for (int i = 0; i < length; ++i) {
         invertedMatrix[i] = (byte) (255 - (matrix[i] & 255));
      }

      return invertedMatrix;
   }


   @Override
   public final boolean isRotateSupported() {
      return this.delegate.isRotateSupported();
   }

   @Override
   public final LuminanceSource invert() {
      // Inverting twice gives back the original, so this unwraps the delegate instead of wrapping
      // it again.
      return this.delegate;
   }

   @Override
   public final LuminanceSource rotateCounterClockwise() {
      return new InvertingCipher(this.delegate.rotateCounterClockwise());
   }

   public InvertingCipher(LuminanceSource delegate) {
      super(delegate.getWidth(), delegate.getHeight());
      this.delegate = delegate;
   }
}
