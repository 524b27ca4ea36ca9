package o;

final class HintRunnable implements Runnable {
    private final HintPopupListener mode;

    HintRunnable(HintPopupListener mode) {
        this.mode = mode;
    }

    /**
     * Passes null to access$700 first, then refreshes the popup's state.
     */
    @Override
    public final void run() {
        HintPopup.access$700(this.mode.popup, null);
        HintPopup.refreshState(this.mode.popup);
    }
}
