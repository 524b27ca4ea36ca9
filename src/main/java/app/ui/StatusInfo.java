package app.ui;

/**
 * The gateway's status.
 */
public class StatusInfo {
}
