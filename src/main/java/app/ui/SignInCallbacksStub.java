/*
 * Routes incoming binder transactions by code to the sign-in callback methods, reading each call's
 * arguments from the data parcel with the matching parcelable creators. Handled codes write a
 * no-exception marker to the reply and return true. Unknown codes return false and write no reply.
 * Subclasses supply the callback implementations.
 */
package app.ui;

import android.os.Parcel;

public abstract class SignInCallbacksStub extends BinderStub implements SignInCallbacks {

	public SignInCallbacksStub() {
		super("com.google.android.gms.signin.internal.ISignInCallbacks");
	}

	@Override
	public boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
		switch(code) {
			case 4: {
				onSignIn(ParcelUtils.readParcelable(data, com.google.android.gms.common.api.Status.CREATOR));
				break;
			}
			case 7: {
				// Arguments are read in the order the caller wrote them, so changing the read
				// order would misparse the parcel.
				onSignIn(ParcelUtils.readParcelable(data, com.google.android.gms.common.api.Status.CREATOR), ParcelUtils.readParcelable(data, com.google.android.gms.auth.api.signin.GoogleSignInAccount.CREATOR));
				break;
			}
			case 6: {
				onSave(ParcelUtils.readParcelable(data, com.google.android.gms.common.api.Status.CREATOR));
				break;
			}
			case 3: {
				onSave(ParcelUtils.readParcelable(data, ConnectionResult.CREATOR), ParcelUtils.readParcelable(data, com.google.android.gms.signin.internal.AuthAccountResult.CREATOR));
				break;
			}
			case 8: {
				onSignIn(ParcelUtils.readParcelable(data, com.google.android.gms.signin.internal.SignInResponse.CREATOR));
				break;
			}
			default:
				return false;
		}
		reply.writeNoException();
		return true;
	}
}
