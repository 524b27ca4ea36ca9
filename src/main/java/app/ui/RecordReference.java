package app.ui;

/**
 * A reference to a record that the gateway sends.
 */
public class RecordReference {
}
