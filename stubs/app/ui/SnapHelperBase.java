// Stand-in for the toolkit's snap helper base (see RecyclingListView): the offsets that bring a
// view to its snap point, the position a fling ends on, the view to snap to, and how far a fling at
// a velocity travels before friction stops it (constant deceleration at the baseline density).
package app.ui;

import android.view.View;
import android.view.ViewConfiguration;

public abstract class SnapHelperBase {
    /** Pixels per second squared that a fling slows by. */
    private static final float DECELERATION = 9.80665f * 39.37f * 160f * ViewConfiguration.getScrollFriction();

    public abstract int[] calculateOffsets(RecyclingListView.ItemLayout layoutManager, View targetView);

    public abstract int findTargetPosition(RecyclingListView.ItemLayout layoutManager, int velocityX, int velocityY);

    public abstract View findSnapView(RecyclingListView.ItemLayout layoutManager);

    public int[] calculateFlingDistances(int velocityX, int velocityY) {
        return new int[] {distance(velocityX), distance(velocityY)};
    }

    private static int distance(int velocity) {
        return (int) Math.signum(velocity) * Math.round(velocity * (float) velocity / (2f * DECELERATION));
    }
}
