/*
 * Runnable that first prepares the group's processor and then sends the shown request down the
 * untargeted or the targeted path, chosen by whether the request has a target.
 */
package app.ui;

final class ExpandCollapseTask implements Runnable {

    private final RequestGroup group;
    private final Request shown;
    private final RequestListener listener;

    ExpandCollapseTask(
            RequestGroup group, Request shown, RequestListener listener) {
        this.group = group;
        this.shown = shown;
        this.listener = listener;
    }

    @Override
    public final void run() {
        group.processor.prepare();
        if (shown.getTarget() == null) {
            group.processor.processUntargeted(shown, listener);
        } else {
            group.processor.processTargeted(shown, listener);
        }
    }
}
