package app.ui;

/**
 * The result of a gateway save.
 */
public class SaveResult {
}
