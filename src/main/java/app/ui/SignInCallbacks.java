/*
 * Declares callbacks for sign-in, save, revoke and generic result or response operations, each
 * delivered with a Status or a richer payload. Extending IInterface lets it serve as a binder
 * interface. onSignIn is overloaded three ways by payload.
 */
package app.ui;

import android.os.IInterface;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.signin.internal.AuthAccountResult;
import com.google.android.gms.signin.internal.SignInResponse;

public interface SignInCallbacks extends IInterface {
   void onStatus(Status status);

   void onSignIn(Status status, GoogleSignInAccount account);

   void onSignIn(Status status);

   void onSignIn(SignInResponse response);

   void onSave(Status status);

   void onSave(ConnectionResult result, AuthAccountResult data);

   void onResult(SignInResult result);

   void onRevoke(Status status);

   void onResponse(ResponseStatus status, ResponseData data);
}
