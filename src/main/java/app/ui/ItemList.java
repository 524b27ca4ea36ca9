package app.ui;

import java.io.Serializable;
import java.util.List;

public final class ItemList implements Serializable {
    private static final long serialVersionUID = 1020049375960747453L;
    /**
     * Not initialised, so it is null until set and callers must check it.
     */
    public List<RewardItem> items;

    /** A list row's views, as the combo list's rows keep them: the row's view. */
    public static class Holder {
        public final android.view.View convertView;

        public Holder(android.view.View view) {
            this.convertView = view;
        }
    }
}
