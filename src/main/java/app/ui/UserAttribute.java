package app.ui;

/**
 * A user attribute waiting in an AppSession to be set (nothing builds one).
 */
public final class UserAttribute {
}
