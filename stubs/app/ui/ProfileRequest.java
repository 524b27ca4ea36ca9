// Stand-in for the social sign-in SDK's profile ("me") request: made for a granted token, with the
// fields asked for in its parameters. No social account is signed in on this device, so a request
// answers with an empty profile (no fields).
package app.ui;

import android.os.Bundle;

import org.json.JSONObject;

public class ProfileRequest {
    public Bundle parameters = new Bundle();
    private final Callback callback;

    ProfileRequest(Callback callback) {
        this.callback = callback;
    }

    public static ProfileRequest newProfileRequest(SocialLogin.AccessToken token, Callback callback) {
        return new ProfileRequest(callback);
    }

    /** A request for a token under the SDK's other result name (LoginSession). */
    public static ProfileRequest create(LoginSession.Token token, Callback callback) {
        return new ProfileRequest(callback);
    }

    /** Sends the request; its answer goes to the callback. */
    public void execute() {
        callback.read(new JSONObject());
    }

    public void send() {
        execute();
    }

    /** The answer of a profile request, under one of two names (each hands on to the other). */
    public interface Callback {
        default void read(JSONObject profile) {
            onResponse(profile);
        }

        default void onResponse(JSONObject profile) {
            read(profile);
        }
    }
}
