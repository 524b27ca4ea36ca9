package app.ui;

/** Whether a group of the item screen already has a pick: its name is among the names picked so far. */
public final class CheckBoxesOccupied {
    private CheckBoxesOccupied() {
    }

    public static Object isOccupied(String groupName) {
        return MenuActivity.selectedNames != null && MenuActivity.selectedNames.contains(groupName);
    }
}
