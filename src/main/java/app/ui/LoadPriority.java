package app.ui;

/**
 * How urgently a data load is wanted, most urgent first.
 */
public enum LoadPriority {
    IMMEDIATE,
    HIGH,
    NORMAL,
    LOW
}
