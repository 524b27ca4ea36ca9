/*
 * Callback that receives a single boolean result through onResult.
 */
package app.ui;

public interface BooleanListener {
    void onResult(boolean value);
}
