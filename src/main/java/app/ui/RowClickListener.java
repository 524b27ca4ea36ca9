package app.ui;

import android.view.View;
import android.widget.CheckBox;

final class RowClickListener implements View.OnClickListener {
    private ExpandableSelectionAdapter adapter;
    private Category category;
    private CheckBox checkBox;
    private int childPosition;
    private int groupPosition;
    private boolean selected;
    private View view;

    RowClickListener(ExpandableSelectionAdapter selectionAdapter, Category group, View rowView, CheckBox box, int groupIndex, int childIndex, boolean isSelected) {
        adapter = selectionAdapter;
        category = group;
        view = rowView;
        checkBox = box;
        groupPosition = groupIndex;
        childPosition = childIndex;
        selected = isSelected;
    }

    @Override
    public final void onClick(View clicked) {
        // Marks the whole category selected before toggling, whatever the row's state.
        category.selected = true;
        // selected is the value captured when the listener was built, not the checkbox state at
        // click time.
        ExpandableSelectionAdapter.onCheckboxToggled(adapter, view, checkBox, groupPosition, childPosition, selected);
    }
}
