package app.ui;

/** Stand-in: the bundled JSON library's type adapter under the name ValueAdapter; all of it is in TypeAdapter. */
public abstract class ValueAdapter<T> extends AdapterBase<T> {
}
