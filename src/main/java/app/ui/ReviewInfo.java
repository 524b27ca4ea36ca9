package app.ui;

/**
 * A review that the gateway sends.
 */
public class ReviewInfo {
}
