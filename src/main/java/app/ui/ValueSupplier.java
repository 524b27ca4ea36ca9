package app.ui;

/** Supplier under the name the flag holders use. */
public interface ValueSupplier<T> extends Supplier<T> {
}
