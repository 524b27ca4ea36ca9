package app.ui;

/**
 * Changed profile fields that the gateway submits.
 */
public class ProfileUpdate {
}
