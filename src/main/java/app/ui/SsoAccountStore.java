package app.ui;

import android.content.Context;

/** The single-sign-on accounts stored on the device, looked up by their access token. */
final class SsoAccountStore {
    private final CardRepository repository;

    SsoAccountStore(Context context) {
        repository = new CardRepository(context);
    }

    /** The stored account signed in with this token, or null when none is. */
    Identity find(String accessToken) {
        return repository.queryIdentity("access_token = ?", new String[]{String.valueOf(accessToken)});
    }
}
