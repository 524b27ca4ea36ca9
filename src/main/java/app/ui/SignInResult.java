package app.ui;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;

/**
 * The outcome of a sign-in: its status and, when it succeeded, the account signed in.
 */
public final class SignInResult {
    public Status status;
    public GoogleSignInAccount account;
}
