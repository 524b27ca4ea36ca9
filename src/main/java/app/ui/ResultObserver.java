package app.ui;

import java.util.List;

/** Receives the names kept for a tag and stores them in the shared flags list and the menu's tokens. */
public final class ResultObserver implements ItemCallback {
    private final List flags;

    public ResultObserver(MenuActivity activity, List flags, String tag) {
        this.flags = flags;
    }

    @Override
    public void accept(Object value) {
        flags.addAll((List) value);
        MenuActivity.tokens = new java.util.ArrayList<String>(flags);
    }
}
