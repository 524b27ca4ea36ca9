/* The holder of named listeners (see NamedListener). */
package app.ui;

public final class ListenerHost {
    private ListenerHost() {
    }

    /** A listener that is kept under a name. */
    public interface Listener {
    }
}
