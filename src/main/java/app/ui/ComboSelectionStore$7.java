/*
 * Group-click listener that returns true to consume every tap, so taps never expand or collapse a
 * group.
 */
package app.ui;

import android.view.View;
import android.widget.ExpandableListView;

final class ComboSelectionStore$7 implements android.widget.ExpandableListView.OnGroupClickListener {
    ComboSelectionStore$7() {
    }

    @Override
    public final boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
        return true;
    }
}
