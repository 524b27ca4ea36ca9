package app.ui;

/**
 * Stops the CVV sheet from being dragged down. fragment.behavior must be set before any state
 * change arrives.
 */
final class SheetStateCallback extends com.google.android.material.bottomsheet.BottomSheetBehavior.BottomSheetCallback {
    private CvvEntryFragment fragment;

    SheetStateCallback(CvvEntryFragment fragment) {
        this.fragment = fragment;
    }

    // Sets the sheet back to expanded (3) as soon as it is dragged (1)
    @Override
    public final void onStateChanged(int newState) {
        if (newState == 1) {
            fragment.behavior.setState(3);
        }
    }
}
