package app.ui;

/** The catering extras' last pick, shared by the item screen and its modifiers list: whether it changed and at which row. */
public final class SelectionState {
    public static boolean changed;
    public static int selectedPosition;

    private SelectionState() {
    }
}
