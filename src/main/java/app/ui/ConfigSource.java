/*
 * Source of string key-value settings; DEFAULT is built once from the values of a newly created
 * builder with nothing added.
 */
package app.ui;

import java.util.Map;

public interface ConfigSource {
    public static final ConfigSource DEFAULT = createDefault();

    static ConfigSource createDefault() {
        MapConfigSource.Builder builder = new MapConfigSource.Builder();
        return new MapConfigSource(builder.values);
    }

    Map<java.lang.String, java.lang.String> load();
}
