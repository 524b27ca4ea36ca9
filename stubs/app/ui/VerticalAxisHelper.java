// Stand-in for the toolkit's vertical measures of a list layout (see AxisHelper).
package app.ui;

import android.view.View;

public final class VerticalAxisHelper extends AxisHelper {
    public VerticalAxisHelper(RecyclingListView.ItemLayout layoutManager) {
        super(layoutManager);
    }

    @Override
    public int getChildStart(View child) {
        return child.getTop() - margins(child).topMargin;
    }

    @Override
    public int getChildEnd(View child) {
        return child.getBottom() + margins(child).bottomMargin;
    }

    @Override
    public int getContentStart() {
        return layoutManager.getPaddingTop();
    }

    @Override
    public int getContentSize() {
        return layoutManager.getHeight() - layoutManager.getPaddingTop() - layoutManager.getPaddingBottom();
    }

    @Override
    public int getEnd() {
        return layoutManager.getHeight();
    }
}
