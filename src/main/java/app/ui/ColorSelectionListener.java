package app.ui;

/**
 * Hears which vehicle colour was picked: the colour adapter hands each pick on as an
 * OnItemSelectedListener, which comes here as onColorSelected.
 */
public interface ColorSelectionListener extends OnItemSelectedListener {
    void onColorSelected(Flags2 color, int position);

    @Override
    default void onItemSelected(Flags2 color, int position) {
        onColorSelected(color, position);
    }
}
