package app.ui;

/**
 * Something that keeps listeners by name (NamedListener pairs one with its name).
 */
public interface ListenerHost {
    interface Listener {
    }
}
