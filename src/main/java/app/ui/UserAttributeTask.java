/*
 * Applies the session's current user attribute with the stored listener, then clears the session's
 * pending state.
 */
package app.ui;

final class UserAttributeTask implements Runnable {
    private final AppSession session;
    private final boolean clear;
    private final AttributeCallback callback;
    private final AttributeListener listener;

    UserAttributeTask(final AppSession s, final boolean c, final AttributeCallback cb, final AttributeListener l) {
        this.session = s;
        this.clear = c;
        this.callback = cb;
        this.listener = l;
    }

    @Override
    public final void run() {
        final UserAttribute attr = session.attribute;
        // Without an attribute, the warning is logged and clearPending is never reached.
        if (attr == null) {
            session.logger().warnings().write("Discarding data. Failed to set user attribute");
            return;
        }

        // When clear is set, null is passed in place of the callback.
        session.setAttribute(attr, this.clear ? null : this.callback, this.listener);
        session.clearPending();
    }
}
