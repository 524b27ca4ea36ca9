package app.ui;

/**
 * Changed preferences that the gateway submits.
 */
public class PreferenceUpdate {
}
