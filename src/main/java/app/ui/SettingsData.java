package app.ui;

/**
 * The data a SettingsEditor writes into.
 */
public interface SettingsData {
}
