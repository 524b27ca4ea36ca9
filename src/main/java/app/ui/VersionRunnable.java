/*
 * When run, delivers one ProtocolVersion to a ProtocolHost callback; both are captured at
 * construction, so the call can be queued and made later.
 */
package app.ui;

final class VersionRunnable implements Runnable {
    private final ProtocolHost.Callback callback;
    private final ProtocolVersion version;

    VersionRunnable(ProtocolHost.Callback callback, ProtocolVersion version) {
        this.callback = callback;
        this.version = version;
    }

    @Override
    public final void run() {
        this.callback.onVersion(this.version);
    }
}
