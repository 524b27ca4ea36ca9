/*
 * Click listener for a quantity minus button that lowers a menu item's quantity by one, never
 * below zero, and shows the new count.
 */
package app.ui;

import android.view.View;
import android.widget.TextView;

final class CountDecrementClickListener implements View.OnClickListener {
    private int childPosition;
    private MenuItem2 item;
    private ExpandableSelectionAdapter adapter;
    private int groupPosition;
    private TextView countView;

    CountDecrementClickListener(ExpandableSelectionAdapter selectionAdapter, MenuItem2 categoryItem, TextView textView, int group, int child) {
        adapter = selectionAdapter;
        item = categoryItem;
        countView = textView;
        groupPosition = group;
        childPosition = child;
    }

    @Override
    public final void onClick(View view) {
        int count = item.quantity - 1;
        // At quantity 0 the new count would be -1, so the click does nothing.
        if (count < 0) {
            return;
        }
        countView.setText(String.valueOf(count));
        ExpandableSelectionAdapter selectionAdapter = adapter;
        int group = groupPosition;
        int child = childPosition;
        // The new quantity is written to the item at the stored group and child positions, not to
        // item itself, whose quantity the next click reads.
        selectionAdapter.categories.get(group).items.get(child).quantity = count;
    }
}
