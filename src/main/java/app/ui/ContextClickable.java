/*
 * Declares one query: whether the implementer supports context clicks.
 */
package app.ui;

public interface ContextClickable {
    boolean hasContextClick();
}
