/*
 * Contract for a component that reports whether it is enabled.
 */
package app.ui;

public interface EnablementCheck {
    boolean isEnabled();
}
