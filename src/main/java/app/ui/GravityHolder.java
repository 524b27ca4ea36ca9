/*
 * Holds one mutable ErrorNotifications listener, null until something assigns it.
 */
package app.ui;

public class GravityHolder {
    public ErrorNotifications.Listener listener = null;
}
