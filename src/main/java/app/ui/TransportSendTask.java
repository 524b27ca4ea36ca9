/*
 * Stores the arguments of one transport send, and execute later passes them to send on the host's
 * transport, together with a send time.
 */
package app.ui;

import android.os.Bundle;
import android.os.RemoteException;

final class TransportSendTask extends SessionHost.ResultStub {
    private final SessionHost host;
    private final Long timeout;
    private final String name;
    private final Bundle extras;
    private final boolean forced;
    private final boolean cached;
    private final String tag;

    TransportSendTask(SessionHost sessionHost, Long timeout, String name, String tag, Bundle extras, boolean cached,
            boolean forced) {
        // ResultStub is an inner class of SessionHost, so the enclosing instance is supplied
        // through sessionHost.super().
        sessionHost.super();
        host = sessionHost;
        this.timeout = timeout;
        this.name = name;
        this.tag = tag;
        this.extras = extras;
        this.cached = cached;
        this.forced = forced;
    }

    @Override
    final void execute() throws RemoteException {
        long sendTime;
        // Falls back to the default timestamp when none was given
        if (timeout == null) {
            // timestamp is not declared in this class; a non-null timeout is unboxed instead.
            sendTime = timestamp;
        } else {
            sendTime = timeout;
        }
        host.transport.send(name, tag, extras, cached, forced, sendTime);
    }
}
