package app.ui;

/**
 * Changed settings that the gateway submits.
 */
public class SettingsUpdate {
}
