// Stand-in for the overlay's hide task (see OverlayHost): hides the helper's overlay.
package app.ui;

final class HideTask implements Runnable {
    private final DelayedHideHelper helper;

    HideTask(DelayedHideHelper helper) {
        this.helper = helper;
    }

    @Override
    public void run() {
        helper.view.hide();
    }
}
