package app.ui;

/**
 * Whether a feature is on.
 */
public interface FlagState {
    boolean enabled();
}
