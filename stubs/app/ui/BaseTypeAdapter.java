package app.ui;

/** Stand-in: the bundled JSON library's type adapter under the name BaseTypeAdapter; all of it is in TypeAdapter. */
public abstract class BaseTypeAdapter<T> extends TypeAdapterBase<T> {
}
