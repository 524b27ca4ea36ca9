package app.ui;

/**
 * Focus-highlight switches of the bundled library.
 */
public interface FocusHighlightConfig {
    boolean read();

    boolean isEnabled();
}
