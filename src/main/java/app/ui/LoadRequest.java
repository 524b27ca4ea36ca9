package app.ui;

/**
 * A request for the gateway to load.
 */
public class LoadRequest {
}
