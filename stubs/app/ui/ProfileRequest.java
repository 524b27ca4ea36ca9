// Stand-in for the social sign-in SDK's profile ("me") request: made for a granted token, with the
// fields asked for in its parameters. No social account is signed in on this device, so a request
// answers with an empty profile (no fields).
package app.ui;

import android.os.Bundle;

import org.json.JSONObject;

public class ProfileRequest {
    public Bundle parameters = new Bundle();
    final SocialLogin.AccessToken token;
    private final Callback callback;

    ProfileRequest(SocialLogin.AccessToken token, Callback callback) {
        this.token = token;
        this.callback = callback;
    }

    public static ProfileRequest newProfileRequest(SocialLogin.AccessToken token, Callback callback) {
        return new ProfileRequest(token, callback);
    }

    /** Sends the request; its answer goes to the callback. */
    public void execute() {
        callback.read(new JSONObject());
    }

    /** The answer of a profile request. */
    public interface Callback {
        void read(JSONObject profile);
    }
}
