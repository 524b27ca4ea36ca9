package app.ui;

import android.view.View;
import android.widget.ExpandableListView;

final class QuantityCallbackClickListener6 implements ExpandableListView.OnGroupClickListener {
    // Group clicks are consumed so groups cannot be collapsed
    @Override
    public final boolean onGroupClick(ExpandableListView expandableListView, View view, int groupPosition, long id) {
        // Returning true marks the click as handled, so ExpandableListView skips its default
        // toggle.
        return true;
    }

}
