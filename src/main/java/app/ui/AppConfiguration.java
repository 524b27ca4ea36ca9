package app.ui;

/**
 * A screen that reads the app's configured switches; it declares nothing of its own.
 */
public interface AppConfiguration {
}
