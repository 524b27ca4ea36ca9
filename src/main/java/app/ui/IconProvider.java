package app.ui;

/**
 * Source of a screen's icons; the store screen holds one but calls nothing on it.
 */
public interface IconProvider {
}
