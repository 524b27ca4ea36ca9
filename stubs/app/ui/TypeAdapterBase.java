package app.ui;

/** Stand-in: the bundled JSON library's type adapter under the name TypeAdapterBase; all of it is in TypeAdapter. */
public abstract class TypeAdapterBase<T> extends TypeAdapter<T> {
}
