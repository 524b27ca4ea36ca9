package app.ui;

/**
 * The upload priorities and the whole numbers they are stored under in the event database.
 */
public final class PriorityCodes {
    public enum Priority { DEFAULT, VERY_LOW, HIGHEST }

    private PriorityCodes() {
    }

    public static int toValue(Priority priority) {
        return priority.ordinal();
    }

    public static Priority fromValue(int value) {
        return Priority.values()[value];
    }
}
