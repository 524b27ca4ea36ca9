package app.ui;

/**
 * Identifies the window a view is attached to; two identities of one window are equal.
 */
public interface WindowIdentity {
}
