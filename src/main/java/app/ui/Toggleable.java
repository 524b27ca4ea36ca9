/*
 * Contract exposing two independent flags: visible and enabled.
 */
package app.ui;

public interface Toggleable {
    boolean isVisible();

    boolean isEnabled();
}
