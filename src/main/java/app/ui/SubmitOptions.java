package app.ui;

/**
 * Options of a sign-in or account request.
 */
public class SubmitOptions {
}
