package app.ui;

/**
 * Empty abstract base that declares no members.
 */
public abstract class Headers {
}
