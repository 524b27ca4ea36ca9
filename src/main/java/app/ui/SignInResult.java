package app.ui;

/**
 * The outcome of a sign-in (SignInCallbacks names it; nothing signs in through it).
 */
public final class SignInResult {
}
