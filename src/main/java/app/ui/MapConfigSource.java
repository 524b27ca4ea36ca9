package app.ui;

import java.util.HashMap;
import java.util.Map;

/**
 * A ConfigSource over a fixed map of settings, put together with its Builder.
 */
public final class MapConfigSource implements ConfigSource {
    private final Map<String, String> values;

    public MapConfigSource(Map<String, String> values) {
        this.values = values;
    }

    @Override
    public Map<String, String> load() {
        return values;
    }

    public static final class Builder {
        public final Map<String, String> values = new HashMap<>();
    }
}
