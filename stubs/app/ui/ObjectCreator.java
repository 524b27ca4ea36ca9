// Bundled JSON library stand-in (its custom deserializer, under the name FieldTypeAdapter uses): makes
// the value read for a field.
package app.ui;

public interface ObjectCreator<T> {
    T create();
}
