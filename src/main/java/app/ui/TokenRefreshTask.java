/*
 * Runnable that starts an instance-ID sync only when the instance's metadata reports it is
 * available. The same class holds a static parser that builds a PasswordPolicy from JSON.
 */
package app.ui;

import com.google.firebase.iid.FirebaseInstanceId;

import org.json.JSONObject;

public final class TokenRefreshTask implements Runnable {
    private FirebaseInstanceId instanceId;

    public TokenRefreshTask() {
    }

    public TokenRefreshTask(FirebaseInstanceId firebaseInstanceId) {
        this.instanceId = firebaseInstanceId;
    }

    @Override // java.lang.Runnable
    public final void run() {
        FirebaseInstanceId firebaseInstanceId = this.instanceId;
        if (firebaseInstanceId.metadata.isAvailable()) {
            firebaseInstanceId.startSync();
        }
    }

    /**
     * Never returns null: a null object yields a policy with only id set. Each minimum present in
     * the JSON is taken as given, and an absent one becomes 0. For example, {"minimumNumbers":2}
     * gives minimumNumbers 2 and the other three 0. id is set from l even when l is null.
     */
    public static PasswordPolicy parsePasswordPolicy(JSONObject jSONObject, Long l) {
        PasswordPolicy passwordPolicy = new PasswordPolicy();
        if (jSONObject != null) {
            JsonHelper.getString(jSONObject, "type");
            passwordPolicy.minimumLowercase = JsonHelper.getInteger(jSONObject, "minimumLowercase") != null ? JsonHelper.getInteger(jSONObject, "minimumLowercase").intValue() : 0;
            passwordPolicy.minimumUppercase = JsonHelper.getInteger(jSONObject, "minimumUppercase") != null ? JsonHelper.getInteger(jSONObject, "minimumUppercase").intValue() : 0;
            passwordPolicy.minimumNumbers = JsonHelper.getInteger(jSONObject, "minimumNumbers") != null ? JsonHelper.getInteger(jSONObject, "minimumNumbers").intValue() : 0;
            passwordPolicy.minimumSpecialCharacters = JsonHelper.getInteger(jSONObject, "minimumSpecialCharacters") != null ? JsonHelper.getInteger(jSONObject, "minimumSpecialCharacters").intValue() : 0;
        }
        passwordPolicy.id = l;
        return passwordPolicy;
    }
}
