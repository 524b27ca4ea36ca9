package app.ui;

import android.view.View;
import android.widget.ExpandableListView;

/**
 * Returning true consumes every group click, so groups never collapse or expand on tap.
 */
final class GroupClickListener implements ExpandableListView.OnGroupClickListener {
    @Override
    public final boolean onGroupClick(ExpandableListView parent, View view, int groupPosition, long id) {
        return true;
    }
}
