package app.ui;

/**
 * The gateway's configuration.
 */
public class ConfigInfo {
}
