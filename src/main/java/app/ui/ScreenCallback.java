package app.ui;

/**
 * A screen that takes a single string result (the store screen's search query); the same callback
 * as StringListener.
 */
public interface ScreenCallback extends StringListener {
}
