/*
 * Success step that saves a freshly fetched token, together with the current auth ID and time,
 * under a key built from scope and sender ID. It then returns the token as an already-completed
 * result.
 */
package app.ui;

import android.content.SharedPreferences;

import com.google.firebase.iid.FirebaseInstanceId;

public final class TokenStoreTask implements SuccessMapper {
    private FirebaseInstanceId instanceId;
    private String scope;
    private String senderId;

    public TokenStoreTask() {
    }

    public TokenStoreTask(FirebaseInstanceId firebaseInstanceId, String str, String str2) {
        this.instanceId = firebaseInstanceId;
        this.scope = str;
        this.senderId = str2;
    }

    @Override // app.ui.SuccessMapper
    public final ResultEvent map(Object obj) {
        FirebaseInstanceId firebaseInstanceId = this.instanceId;
        String str = this.scope;
        String str2 = this.senderId;
        String str3 = (String) obj;
        InstanceIdStore preferenceStore2 = FirebaseInstanceId.instanceIdStore;
        String authId = firebaseInstanceId.firebaseInstallations.getAuthId();
        // The shared store object is the lock, so this write cannot interleave with other code
        // that synchronizes on the same store.
        synchronized (preferenceStore2) {
            String buildStoredValue = TokenEntry.buildStoredValue(str3, authId, System.currentTimeMillis());
            // When buildStoredValue returns null, nothing is written, but the token is still
            // returned to the caller.
            if (buildStoredValue != null) {
                SharedPreferences.Editor edit = preferenceStore2.prefs.edit();
                edit.putString(InstanceIdStore.buildKey("", str, str2), buildStoredValue);
                // commit() writes synchronously, so the entry is on disk before the result is
                // handed on.
                edit.commit();
            }
        }
        Payload tokenResult = new Payload(str3);
        ResultEvent settableTask = new ResultEvent<>();
        settableTask.setResult(tokenResult);
        return settableTask;
    }
}
