package app.ui;

import android.view.View;
import android.widget.ExpandableListView;

// consumes group clicks so the groups stay expanded
final class GroupClickListener implements ExpandableListView.OnGroupClickListener {
    @Override
    public final boolean onGroupClick(ExpandableListView parent, View view, int groupPosition, long id) {
        // Returning true marks the click handled, so no expand or collapse toggle runs.
        return true;
    }
}
