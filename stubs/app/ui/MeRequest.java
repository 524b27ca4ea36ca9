// Stand-in for the social sign-in SDK's profile ("me") request under the name the sign-in refresh
// screen uses (ProfileRequest under another name).
package app.ui;

public final class MeRequest extends ProfileRequest {
    private MeRequest(Callback callback) {
        super(callback);
    }

    public static MeRequest newMeRequest(SocialLogin.AccessToken token, Callback callback) {
        return new MeRequest(callback);
    }

    public void executeAsync() {
        execute();
    }

    /** The answer of a "me" request. */
    public interface Callback extends ProfileRequest.Callback {
        void onCompleted(org.json.JSONObject profile);

        @Override
        default void read(org.json.JSONObject profile) {
            onCompleted(profile);
        }
    }
}
