/*
 * Callback run when an item's work is complete.
 */
package app.ui;

public interface ItemCompleteListener {

	void onItemComplete();
}
