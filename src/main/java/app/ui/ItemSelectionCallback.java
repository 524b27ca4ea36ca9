package app.ui;

/** Hears which item of a list was picked, and at which position. */
public interface ItemSelectionCallback {
    void onItemSelected(Object item, int position);
}
