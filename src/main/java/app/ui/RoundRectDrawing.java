/*
 * initStatic replaces ShadowRoundRectDrawable's shared static helper with one that draws each
 * rounded rectangle in a single Canvas call, using the same radius on both axes.
 */
package app.ui;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

class RoundRectDrawing extends CardViewImplBase {
	RoundRectDrawing() {
	}
	@Override public void initStatic() {
		ShadowRoundRectDrawable.roundRectHelper = new ShadowRoundRectDrawable.RoundRectHelper() {
			@Override
			public void drawRoundRect(Canvas canvas, RectF bounds, float cornerRadius, Paint paint) {
				canvas.drawRoundRect(bounds, cornerRadius, cornerRadius, paint);
			}
		};
	}
}
