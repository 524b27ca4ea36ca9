// Stand-in for the overlay's per-item hide task (see OverlayHost): hides the helper's overlay only
// when its state is still the one it was scheduled in.
package app.ui;

final class PendingHideTask implements Runnable {
    private final DelayedHideHelper helper;
    private final Object snapshot;

    PendingHideTask(DelayedHideHelper helper, Object snapshot) {
        this.helper = helper;
        this.snapshot = snapshot;
    }

    @Override
    public void run() {
        if (snapshot == null ? helper.view.getState().snapshot() == null : snapshot.equals(helper.view.getState().snapshot())) {
            helper.view.hide();
        }
    }
}
