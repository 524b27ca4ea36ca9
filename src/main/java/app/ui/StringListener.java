/*
 * Callback that receives a single string result through onResult.
 */
package app.ui;

public interface StringListener {
    void onResult(String value);
}
