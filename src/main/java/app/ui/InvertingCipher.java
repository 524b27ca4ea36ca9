package app.ui;

import app.ui.at;

/**
 * Wraps another source and inverts each of its byte values.
 */
public final class InvertingCipher extends at {
   final private at delegate;

   @Override
   public final byte[] write(int y, byte[] row) {
      row = this.delegate.write(y, row);
      int width = this.MediaBrowserCompat$CustomActionResultReceiver;

      for (int i = 0; i < width; ++i) {
         // Equivalent to bitwise NOT: 0 becomes 255 (byte -1) and 200 becomes 55. The delegate's
         // row is changed in place.
         row[i] = (byte) (255 - (row[i] & 255));
      }

      return row;
   }

   @Override
   public final byte[] MediaBrowserCompat$CustomActionResultReceiver() {
      byte[] matrix = this.delegate.MediaBrowserCompat$CustomActionResultReceiver();
      // Writes into a new array, leaving the delegate's matrix untouched.
      int length = this.MediaBrowserCompat$CustomActionResultReceiver * this.write;
      byte[] invertedMatrix = new byte[length];

      for (int i = 0; i < length; ++i) {
         invertedMatrix[i] = (byte) (255 - (matrix[i] & 255));
      }

      return invertedMatrix;
   }


   @Override
   public final boolean write() {
      return this.delegate.write();
   }

   @Override
   public final at IconCompatParcelizer() {
      return this.delegate;
   }

   @Override
   public final at RemoteActionCompatParcelizer() {
      // Rewraps the delegate's result so the inversion carries over.
      return (at) (new InvertingCipher(this.delegate.RemoteActionCompatParcelizer()));
   }

   public InvertingCipher(at delegate) {
      super(delegate.MediaBrowserCompat$CustomActionResultReceiver, delegate.write);
      this.delegate = delegate;
   }
}
