/*
 * Pairs a listener with a name; neither field is checked, so either may be null.
 */
package app.ui;

public final class NamedListener {
    public ListenerHost.Listener listener;
    public String name;

    public NamedListener() {
    }

    public NamedListener(ListenerHost.Listener listener, String name) {
        this.listener = listener;
        this.name = name;
    }
}
