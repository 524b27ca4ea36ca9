/*
 * A result callback that starts a token sync once a result arrives, but only while the AutoInit
 * store reports itself enabled.
 */
package app.ui;

import com.google.firebase.iid.FirebaseInstanceId;

public final class TokenRefreshCallback implements ResultCallback {
    private FirebaseInstanceId.AutoInit store;

    public TokenRefreshCallback() {
    }

    public TokenRefreshCallback(FirebaseInstanceId.AutoInit store) {
        this.store = store;
    }

    @Override
    public final void onResult(Result result) {
        FirebaseInstanceId.AutoInit store = this.store;
        // Holding the store's lock keeps the enabled check and the sync start together against
        // other code locking the same store.
        synchronized (store) {
            if (store.isEnabled()) {
                FirebaseInstanceId.startSyncIfNecessary(store.instanceId);
            }
        }
    }
}
