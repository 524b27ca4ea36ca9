/*
 * Group-click listener for the expandable list.
 */
package app.ui;

import android.view.View;

import java.util.ArrayList;

final class ComboSelectionStore$6 implements android.widget.ExpandableListView.OnGroupClickListener {
    private ComboSelectionStore combo;

    ComboSelectionStore$6(ComboSelectionStore combo) {
        this.combo = combo;
    }

    @Override
    public final boolean onGroupClick(android.widget.ExpandableListView parent, View v, int groupPosition, long id) {
        java.util.List<Category> categories = new ArrayList();
        // When a collapsed group is tapped, just before it expands, the list's data-change
        // notification is deferred.
        if (!parent.isGroupExpanded(groupPosition)) {
            this.combo.expandableListView.deferNotifyDataSetChanged();
        }
        // Returning false lets the list carry out its default expand or collapse.
        return false;
    }
}
