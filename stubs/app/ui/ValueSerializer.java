// Bundled JSON library stand-in (its custom serializer, under the name FieldTypeAdapter uses): the
// JSON tree written for a value.
package app.ui;

public interface ValueSerializer<T> {
    JsonElement serialize();
}
