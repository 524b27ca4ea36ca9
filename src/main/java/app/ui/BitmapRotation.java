/*
 * Draws a bitmap as a marker graphic, turned by a given angle about its own centre and placed at a
 * given offset, with the bitmap's size as the graphic's size.
 */
package app.ui;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;

/**
 * Rotate bitmap by specific degree.
 */
public final class BitmapRotation extends MarkerGraphic {

  private final Bitmap bitmap;
  private final float pivotX;
  private final float pivotY;

  /**
   * Rotate bitmap by specific degree.
   * @param bitmap bitmap.
   */
  public BitmapRotation(final Bitmap bitmap) {
    this.bitmap = bitmap;
    // The pivot is the bitmap centre, fixed at construction: a 100x50 bitmap turns about (50, 25).
    pivotX = bitmap.getWidth() / 2.0f;
    pivotY = bitmap.getHeight() / 2.0f;
  }

  @Override
  public final int getWidth() {
    return bitmap.getWidth();
  }

  @Override
  public final int getHeight() {
    return bitmap.getHeight();
  }

  @Override
  protected final void draw(
      final Canvas canvas,
      final Matrix matrix,
      final Paint paint,
      final float x,
      final float y,
      final float rotation) {
    // Pre-concatenating makes the rotation act first and the offset second, both composed in place
    // onto the caller's matrix.
    matrix.preTranslate(x, y);
    matrix.preRotate(rotation, pivotX, pivotY);
    canvas.drawBitmap(bitmap, matrix, paint);
  }
}
