// Base of the app's change listeners.
package app.ui;

public interface BaseListener {
}
