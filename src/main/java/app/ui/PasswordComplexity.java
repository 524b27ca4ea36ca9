package app.ui;

import org.json.JSONObject;

/**
 * The password rules of a form's password field, read as TokenRefreshTask reads a password
 * policy.
 */
final class PasswordComplexity {
    private PasswordComplexity() {
    }

    static PasswordPolicy create(JSONObject json, Number minLength) {
        return TokenRefreshTask.parsePasswordPolicy(json, minLength == null ? null : minLength.longValue());
    }
}
