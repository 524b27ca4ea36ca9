package app.ui;

/** The combo item being edited: the position of the picked item in its slot, or -1. */
public final class ComboSession {
    public static int selectedItemPosition = -1;

    private ComboSession() {
    }
}
