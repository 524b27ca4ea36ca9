package app.ui;

import android.content.Context;
import android.widget.BaseExpandableListAdapter;

import java.util.List;

/**
 * The item screen's list of modifier groups (categories) with their items, as its row listeners
 * ($3, $7, $15) and the item screen use it: the groups, the context the credit broadcasts go out
 * from, which credit applies (allOptionCredit first, then allCredit), the credit value and the
 * option credit value the broadcasts carry. The rows themselves are built by the screen's adapter.
 */
public abstract class CategoryExpandableAdapter extends BaseExpandableListAdapter {
    /** Told when the adapter's picks change, to refresh what depends on them. */
    public interface ItemCallback {
        void refresh();
    }

    /** Told when the picks are to be read back into the groups. */
    public interface ResultCallback {
        void refresh();
    }

    /** Told when a popup's picks come back, to refresh the groups. */
    public interface SelectionCallback {
        void refresh();
    }

    Context context;
    public List<ModifierGroup> categories;
    boolean allOptionCredit;
    boolean allCredit;
    double creditValue;
    double optionCreditValue;
}
