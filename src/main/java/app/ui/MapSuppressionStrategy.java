/*
 * Records suppressed exceptions in a per-instance map keyed by the outer throwable, rejecting
 * self-suppression and null first.
 */
package app.ui;

final class MapSuppressionStrategy extends SuppressionStrategy {
    private final SuppressedExceptionMap suppressedExceptions = new SuppressedExceptionMap();

    @Override
    public final void addSuppressed(Throwable t, Throwable suppressed) {
        // Both checks run before the map is touched, so a rejected call stores nothing.
        if (suppressed == t) {
            throw new IllegalArgumentException("Self suppression is not allowed.", suppressed);
        }
        if (suppressed == null) {
            throw new NullPointerException("The suppressed exception cannot be null.");
        }
        suppressedExceptions.getList(t, true).add(suppressed);
    }
}
