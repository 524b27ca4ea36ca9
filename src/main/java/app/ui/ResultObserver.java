package app.ui;

import java.util.List;

/** Receives the names kept for a tag and stores them in the shared flags list, marking the tag's selection. */
public final class ResultObserver implements ItemCallback {
    private final MenuActivity activity;
    private final List flags;
    private final String tag;

    public ResultObserver(MenuActivity activity, List flags, String tag) {
        this.activity = activity;
        this.flags = flags;
        this.tag = tag;
    }

    @Override
    public void accept(Object value) {
        flags.addAll((List) value);
        MenuActivity.tokens = new java.util.ArrayList<String>(flags);
    }
}
