package app.ui;

/**
 * A sheet of actions the user picks from (see ListBottomSheet); its listener is told which row
 * was picked.
 */
public final class ActionSheet {
    private ActionSheet() {
    }

    public interface OnItemSelectedListener {
        void onItemSelected(int position);
    }
}
