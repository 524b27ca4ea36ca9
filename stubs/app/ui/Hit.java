// Stand-in for the analytics library's hit: its data pieces (app.Payload), one per kind.
package app.ui;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

public final class Hit {
    private final Map<Class<?>, app.Payload> pieces = new LinkedHashMap<>();

    public Collection<app.Payload> getEntries() {
        return pieces.values();
    }
}
