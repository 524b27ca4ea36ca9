/*
 * Supplies a check result's message lazily by calling the wrapped callable on each getMessage
 * call, with nothing cached.
 */
package app.ui;

import java.util.concurrent.Callable;

final class CallableString extends CheckResult {
    private final Callable<String> callable;

    CallableString(Callable<String> callable) {
        super(false, null, null);
        this.callable = callable;
    }

    @Override
    final String getMessage() {
        try {
            return this.callable.call();
        } catch (Exception e) {
            // Checked exceptions are wrapped so getMessage needs no throws clause.
            throw new RuntimeException(e);
        }
    }
}
