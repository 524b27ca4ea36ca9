/*
 * Group-expand listener that keeps at most one group of the expandable list open. When a different
 * group expands, it collapses the previously expanded one.
 */
package app.ui;

final class ComboSelectionStore$10 implements android.widget.ExpandableListView.OnGroupExpandListener {
    private ComboSelectionStore combo;
    private int lastExpandedGroupPosition;

    ComboSelectionStore$10(ComboSelectionStore combo) {
        this.combo = combo;
        this.lastExpandedGroupPosition = -1;
    }

    @Override
    public final void onGroupExpand(int groupPosition) {
        // Re-expanding the same group skips the collapse. The field starts at -1, so the first
        // expansion passes -1 to collapseGroup.
        if (groupPosition != this.lastExpandedGroupPosition) {
            this.combo.expandableListView.collapseGroup(this.lastExpandedGroupPosition);
        }
        this.lastExpandedGroupPosition = groupPosition;
    }
}
