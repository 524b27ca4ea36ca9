package app.ui;

/**
 * Told how a request it was handed with ended.
 */
public interface RequestListener {
}
