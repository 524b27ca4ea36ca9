// Bundled JSON library stand-in: the adapter factory under the name FieldTypeAdapter takes, the one
// its delegate adapter is looked up past (TypeAdapterFactory holds all of it).
package app.ui;

public interface FieldBinding extends TypeAdapterFactory {
}
