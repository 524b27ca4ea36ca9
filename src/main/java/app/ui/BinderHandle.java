package app.ui;

/**
 * A handle on a remote binder; two handles on the same binder are equal.
 */
public interface BinderHandle {
}
