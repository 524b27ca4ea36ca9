package app.ui;

/**
 * How a throwable records the exceptions suppressed while it was being handled.
 */
abstract class SuppressionStrategy {
    public abstract void addSuppressed(Throwable t, Throwable suppressed);
}
