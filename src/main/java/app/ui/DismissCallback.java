/*
 * Callback run after a dialog has been dismissed, as DialogDismissCallbackListener does.
 */
package app.ui;

public interface DismissCallback {

	void onDismiss();
}
