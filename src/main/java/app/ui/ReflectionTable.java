package app.ui;

/** The hidden class lookup under another name: see ReflectionLoader. */
public final class ReflectionTable extends ReflectionLoader {
}
