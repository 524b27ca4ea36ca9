package app.ui;

/** Whether a group of the item screen already has a pick: its name is among the names picked so far. */
public final class RadialOccupied {
    private RadialOccupied() {
    }

    public static Object isOccupied(String groupName) {
        return MenuActivity.selectedNames != null && MenuActivity.selectedNames.contains(groupName);
    }
}
