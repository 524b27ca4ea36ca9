package app.ui;

/** Whether the catering item being edited still has its quantities unscaled (set when a catering edit starts). */
public final class CateringState {
    public static boolean smallGap;

    private CateringState() {
    }
}
