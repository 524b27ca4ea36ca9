package app.ui;

/**
 * A description that the gateway looks up by its code.
 */
public class Description {
}
