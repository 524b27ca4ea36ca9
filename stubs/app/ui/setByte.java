package app.ui;

/** Stand-in: the bundled JSON library's type adapter under the name setByte; all of it is in TypeAdapter. */
public abstract class setByte<T> extends ValueAdapter<T> {
}
