package app.ui;

import java.util.ArrayList;
import java.util.List;

/** Once every item is collected, hands the collected groups to the item screen as its group list. */
public final class CollectedItemsAction implements Task {
    private final MenuActivity activity;
    private final List collected;

    public CollectedItemsAction(MenuActivity activity, List collected) {
        this.activity = activity;
        this.collected = collected;
    }

    @Override
    public void run() {
        synchronized (collected) {
            activity.groupList = new ArrayList<ModifierGroup>(collected);
        }
    }
}
