/*
 * Continuation that answers a token request from the stored entry when that entry is still fresh.
 * Otherwise it starts a TokenRequest through the instance's requestDeduplicator, keyed by scope
 * and sender ID.
 */
package app.ui;

import com.google.firebase.iid.FirebaseInstanceId;

public final class TokenFetchTask implements TaskContinuation {
    private FirebaseInstanceId instanceId;
    private String scope;
    private String senderId;

    public TokenFetchTask() {
    }

    public TokenFetchTask(FirebaseInstanceId firebaseInstanceId, String str, String str2) {
        this.instanceId = firebaseInstanceId;
        this.scope = str;
        this.senderId = str2;
    }

    @Override // app.ui.TaskContinuation
    public final Object apply(ResultEvent task) {
        FirebaseInstanceId firebaseInstanceId = this.instanceId;
        String str = this.scope;
        String str2 = this.senderId;
        String instanceIdValue = FirebaseInstanceId.getDefaultInstanceId();
        // true means a new token must be requested; it is cleared only when a stored entry passes
        // both checks below.
        boolean z = true;
        TokenEntry tokenEntry = FirebaseInstanceId.getTokenWithoutTriggeringSync(str, str2);
        if (tokenEntry != null) {
            String authId = firebaseInstanceId.firebaseInstallations.getAuthId();
            // Fresh means not past timestamp + VALIDITY_MS and saved under the current auth ID. An
            // entry stored at time T stays usable through T + VALIDITY_MS inclusive, and any
            // change of auth ID forces a new request.
            if (System.currentTimeMillis() <= tokenEntry.timestamp + TokenEntry.VALIDITY_MS && authId.equals(tokenEntry.authId)) {
                z = false;
            }
        }
        if (!z) {
            String str3 = tokenEntry.token;
            Payload tokenResult = new Payload(str3);
            // Wraps the cached token in an already-completed task, so callers chain on it the same
            // way as on the network path.
            ResultEvent settableTask = new ResultEvent<>();
            settableTask.setResult(tokenResult);
            return settableTask;
        }
        return firebaseInstanceId.requestDeduplicator.startRequest(str, str2, new TokenRequest(firebaseInstanceId, instanceIdValue, str, str2));
    }
}
