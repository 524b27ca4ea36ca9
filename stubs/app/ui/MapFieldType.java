// Stand-in for protobuf's map-entry metadata under the app's name: the key and value types of a map field.
package app.ui;

public final class MapFieldType<K, V> {
    public final K defaultKey;
    public final V defaultValue;

    public MapFieldType(K defaultKey, V defaultValue) {
        this.defaultKey = defaultKey;
        this.defaultValue = defaultValue;
    }
}
