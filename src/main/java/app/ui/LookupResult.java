package app.ui;

/**
 * The result of a gateway lookup by code.
 */
public class LookupResult {
}
