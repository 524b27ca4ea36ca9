/*
 * Runs on the host's worker thread to fetch the deferred deep link, counting attempts in stored
 * preferences and giving up for good once the stored count reaches five.
 */
package app.ui;

final class DeferredDeepLinkRunnable implements Runnable {
    private final MeasurementHost host;

    @Override
    public final void run() {
        MeasurementHost host = this.host;
        host.checkOnWorkerThread();
        if (!host.prefs().deepLinkRetrieved.get()) {
            long attempts = host.prefs().deepLinkRetrievalAttempts.get();
            host.prefs().deepLinkRetrievalAttempts.set(1 + attempts);
            // The count is read before it is incremented, so runs that see 0 through 4 fetch (five
            // fetches), and the run that sees 5 marks the link retrieved so later runs only log.
            if (attempts >= 5) {
                host.logger().error().log("Permanently failed to retrieve Deferred Deep Link. Reached maximum retries.");
                host.prefs().deepLinkRetrieved.set(true);
                return;
            }
            host.deepLinks.fetchDeferredDeepLink();
            return;
        }
        host.logger().debug().log("Deferred Deep Link already retrieved. Not fetching again.");
    }

    DeferredDeepLinkRunnable(MeasurementHost host) {
        this.host = host;
    }
}
