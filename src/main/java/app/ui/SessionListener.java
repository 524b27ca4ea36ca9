/*
 * Callbacks an implementer receives when a session opens and when it closes.
 */
package app.ui;

public interface SessionListener {

	void onOpen();
	void onClose();

}
