package app.ui;

/**
 * No constructor sets transaction, so it stays null until assigned.
 */
public final class ProfileHolder {
    public NestedHolder transaction;
}
