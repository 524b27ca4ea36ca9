/*
 * Runnable that prepares the group's target and then hands it the stored listener.
 */
package o;

final class GroupListenerRunnable implements Runnable {
    private final GroupHolder group;
    private final GroupCallback listener;

    GroupListenerRunnable(GroupHolder group, GroupCallback listener) {
        this.group = group;
        this.listener = listener;
    }

    @Override
    public final void run() {
        // Runs prepare before deliver each time run is called.
        group.target.prepare();
        group.target.deliver(this.listener);
    }
}
