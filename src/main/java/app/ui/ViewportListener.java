/*
 * Listener extending BaseListener with one callback taking an int value.
 */
package app.ui;

public interface ViewportListener extends BaseListener {
    void onChanged(int value);
}
