/*
 * Authentication handler that launches a proxy auth activity and can be parceled. tryIntent builds
 * the intent from the request's client id, scopes, audience and auth type, the client state for
 * its auth id, and a fresh e2e identifier. It records that identifier as a logging extra and
 * reports whether the activity started. Parceling goes through the superclass in both directions.
 */
package app;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

final class ProxyAuthHandler extends AuthMethodHandler {
    /**
     * Recreates handlers through the parcel constructor, which delegates to the superclass.
     */
    public static final Parcelable.Creator<ProxyAuthHandler> CREATOR = new Parcelable.Creator() {

        @Override // android.os.Parcelable.Creator
        public final java.lang.Object createFromParcel(Parcel parcel) {
            return new ProxyAuthHandler(parcel);
        }

        @Override // android.os.Parcelable.Creator
        public final java.lang.Object[] newArray(int size) {
            return new ProxyAuthHandler[size];
        }
    };

    ProxyAuthHandler(AuthClient client) {
        super(client);
    }

    @Override
    final boolean tryIntent(AuthClient.Request request) {
        // A new e2e id is made for each attempt. It is both passed in the intent and logged, which
        // ties the log entry to that launch.
        java.lang.String e2e = AuthClient.createE2eId();
        Intent intent = AuthIntents.createProxyAuthIntent(client.host.getContext(), request.clientId, request.scopes, e2e, request.isRepeat(), request.audience, getClientState(request.authId), request.authType);
        addLoggingExtra("e2e", e2e);
        // The result is whatever tryStartActivity reports for the shared request code.
        return tryStartActivity(intent, AuthClient.getRequestCode());
    }

    @Override
    final java.lang.String getAuthTypeName() {
        return "katana_proxy_auth";
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
    }

    ProxyAuthHandler(Parcel parcel) {
        super(parcel);
    }
}
