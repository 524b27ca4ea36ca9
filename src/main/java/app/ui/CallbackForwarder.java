/*
 * A Delegate that hands every call, with its arguments unchanged, to another Delegate given at
 * construction.
 */
package app.ui;

import android.os.Bundle;

public final class CallbackForwarder implements Delegate {
    private Delegate delegate;

    /**
     * Leaves delegate null, so any call on a forwarder built this way throws NullPointerException.
     */
    public CallbackForwarder() {
    }

    public CallbackForwarder(Delegate delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void register(Client client) {
        delegate.register(client);
    }

    @Override
    public final void logEvent(String str, String str2, Bundle bundle) {
        delegate.logEvent(str, str2, bundle);
    }

    @Override
    public final void setProperty(String str, String str2, Object obj) {
        delegate.setProperty(str, str2, obj);
    }

    @Override
    public final void setEnabled(boolean z) {
        delegate.setEnabled(z);
    }
}
