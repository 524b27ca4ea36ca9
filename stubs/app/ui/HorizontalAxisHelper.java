// Stand-in for the toolkit's horizontal measures of a list layout (see AxisHelper).
package app.ui;

import android.view.View;

public final class HorizontalAxisHelper extends AxisHelper {
    public HorizontalAxisHelper(RecyclingListView.ItemLayout layoutManager) {
        super(layoutManager);
    }

    @Override
    public int getChildStart(View child) {
        return child.getLeft() - margins(child).leftMargin;
    }

    @Override
    public int getChildEnd(View child) {
        return child.getRight() + margins(child).rightMargin;
    }

    @Override
    public int getContentStart() {
        return layoutManager.getPaddingLeft();
    }

    @Override
    public int getContentSize() {
        return layoutManager.getWidth() - layoutManager.getPaddingLeft() - layoutManager.getPaddingRight();
    }

    @Override
    public int getEnd() {
        return layoutManager.getWidth();
    }
}
