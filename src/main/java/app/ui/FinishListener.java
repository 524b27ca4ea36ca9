/*
 * Callback with a single no-argument method that signals something has finished.
 */
package app.ui;

public interface FinishListener {

    public void onFinish();

}
