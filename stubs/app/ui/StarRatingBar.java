// Stand-in for the bundled star rating bar widget: a row of stars drawn side by side; a touch
// sets the rating to the star under the finger (in whole steps of the step size, 0 left of the
// first star) and tells the listener. It saves its rating with its view state, as the platform's
// rating bar does.
package app.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class StarRatingBar extends View {
    /** The rating shown: the number of full stars. */
    public float rating;
    private int numberOfStars = 5;
    private float stepSize = 1f;
    private OnRatingChangeListener listener;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public interface OnRatingChangeListener {
        void onRatingChanged(float rating);
    }

    public StarRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNumberOfStars(int stars) {
        numberOfStars = stars;
        invalidate();
    }

    public void setStepSize(float step) {
        stepSize = step;
    }

    public void setOnRatingBarChangeListener(OnRatingChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() != MotionEvent.ACTION_UP || numberOfStars <= 0) {
            return true;
        }
        float starWidth = getWidth() / (float) numberOfStars;
        float raw = starWidth <= 0 ? 0 : Math.max(0f, Math.min(numberOfStars, event.getX() / starWidth));
        rating = (float) Math.ceil(raw / stepSize) * stepSize;
        invalidate();
        if (listener != null) {
            listener.onRatingChanged(rating);
        }
        return true;
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        Bundle state = new Bundle();
        state.putParcelable("super", super.onSaveInstanceState());
        state.putFloat("rating", rating);
        return state;
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        Bundle saved = (Bundle) state;
        super.onRestoreInstanceState(saved.getParcelable("super"));
        rating = saved.getFloat("rating");
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float size = numberOfStars <= 0 ? 0 : getWidth() / (float) numberOfStars;
        for (int i = 0; i < numberOfStars; i++) {
            paint.setColor(i < rating ? Color.rgb(255, 193, 7) : Color.LTGRAY);
            Path star = new Path();
            for (int p = 0; p < 10; p++) {
                double angle = Math.PI / 2 + p * Math.PI / 5;
                float r = (p % 2 == 0 ? 0.45f : 0.2f) * Math.min(size, getHeight());
                float x = size * i + size / 2 + (float) (r * Math.cos(angle));
                float y = getHeight() / 2f - (float) (r * Math.sin(angle));
                if (p == 0) {
                    star.moveTo(x, y);
                } else {
                    star.lineTo(x, y);
                }
            }
            star.close();
            canvas.drawPath(star, paint);
        }
    }
}
