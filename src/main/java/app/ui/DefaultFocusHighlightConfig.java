package app.ui;

/**
 * The FocusHighlightConfig used when nothing else gives them: all off.
 */
public final class DefaultFocusHighlightConfig implements FocusHighlightConfig {
    @Override
    public boolean read() {
        return false;
    }

    @Override
    public boolean isEnabled() {
        return false;
    }
}
