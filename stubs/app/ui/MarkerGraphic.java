// Stand-in for the maps library's marker graphic: something of a size that draws itself at a
// point with a rotation.
package app.ui;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;

public abstract class MarkerGraphic {
    public abstract int getWidth();

    public abstract int getHeight();

    protected abstract void draw(Canvas canvas, Matrix matrix, Paint paint, float x, float y, float rotation);
}
