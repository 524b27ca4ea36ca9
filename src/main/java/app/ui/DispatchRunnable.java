/*
 * When run, submits a new ValidationTask for the host to the executor taken from the host's
 * services.
 */
package app.ui;

final class DispatchRunnable implements Runnable {
    private final ValidationHost host;

    DispatchRunnable(ValidationHost host) {
        this.host = host;
    }

    @Override
    public final void run() {
        this.host.services.getExecutor().write(new ValidationTask(this.host));
    }
}
