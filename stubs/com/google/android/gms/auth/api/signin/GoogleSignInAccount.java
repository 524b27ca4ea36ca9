// Play services stand-in: a signed-in account as the sign-in service hands it back (a plain holder;
// no sign-in takes place).
package com.google.android.gms.auth.api.signin;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Scope;

import java.util.ArrayList;
import java.util.List;

public class GoogleSignInAccount implements Parcelable {
    final int versionCode;
    final String id;
    final String idToken;
    final String email;
    final String displayName;
    final Uri photoUrl;
    final String serverAuthCode;
    final long expirationTimeSecs;
    final String obfuscatedIdentifier;
    final List<Scope> grantedScopes;
    final String givenName;
    final String familyName;

    public GoogleSignInAccount(int versionCode, String id, String idToken, String email, String displayName, Uri photoUrl,
            String serverAuthCode, long expirationTimeSecs, String obfuscatedIdentifier, List<Scope> grantedScopes,
            String givenName, String familyName) {
        this.versionCode = versionCode;
        this.id = id;
        this.idToken = idToken;
        this.email = email;
        this.displayName = displayName;
        this.photoUrl = photoUrl;
        this.serverAuthCode = serverAuthCode;
        this.expirationTimeSecs = expirationTimeSecs;
        this.obfuscatedIdentifier = obfuscatedIdentifier;
        this.grantedScopes = grantedScopes;
        this.givenName = givenName;
        this.familyName = familyName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(versionCode);
        parcel.writeString(id);
        parcel.writeString(idToken);
        parcel.writeString(email);
        parcel.writeString(displayName);
        parcel.writeParcelable(photoUrl, flags);
        parcel.writeString(serverAuthCode);
        parcel.writeLong(expirationTimeSecs);
        parcel.writeString(obfuscatedIdentifier);
        parcel.writeTypedList(grantedScopes);
        parcel.writeString(givenName);
        parcel.writeString(familyName);
    }

    public static final Parcelable.Creator<GoogleSignInAccount> CREATOR = new Parcelable.Creator<GoogleSignInAccount>() {
        @Override
        public GoogleSignInAccount createFromParcel(Parcel p) {
            int version = p.readInt();
            String id = p.readString(), idToken = p.readString(), email = p.readString(), name = p.readString();
            Uri photo = p.readParcelable(Uri.class.getClassLoader());
            String code = p.readString();
            long expiry = p.readLong();
            String obfuscated = p.readString();
            List<Scope> scopes = new ArrayList<>();
            p.readTypedList(scopes, Scope.CREATOR);
            return new GoogleSignInAccount(version, id, idToken, email, name, photo, code, expiry, obfuscated, scopes, p.readString(), p.readString());
        }

        @Override
        public GoogleSignInAccount[] newArray(int size) {
            return new GoogleSignInAccount[size];
        }
    };
}
