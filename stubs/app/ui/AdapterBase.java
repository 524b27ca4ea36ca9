package app.ui;

/** Stand-in: the bundled JSON library's type adapter under the name AdapterBase; all of it is in TypeAdapter. */
public abstract class AdapterBase<T> extends BaseTypeAdapter<T> {
}
