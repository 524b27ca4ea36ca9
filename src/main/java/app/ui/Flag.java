/*
 * Single-method interface reporting whether something is currently enabled.
 */
package app.ui;

public interface Flag {

	boolean isEnabled();

}
