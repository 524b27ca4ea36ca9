/*
 * Mutable holder for a single enabled flag, which is false unless set.
 */
package app.ui;

public final class FlagHolder {

    public boolean enabled;

    public FlagHolder(boolean enabled) {
        this.enabled = enabled;

    }
    public FlagHolder() {
    }
}
