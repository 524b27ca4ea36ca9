/*
 * Holds an integer status and parses a CredentialSubject from JSON, reading the ageOver21 key both
 * as a nullable Boolean and as text, plus an expires string.
 */
package app.ui;

public final class AgeVerification {
    public int status;

    public AgeVerification(int status) {
        this.status = status;

    }
    public AgeVerification() {
    }

    public static CredentialSubject parse(org.json.JSONObject json) {
      CredentialSubject dto = new CredentialSubject();
      try {
        // Stays null when json is null or the key is absent, so callers can tell a missing value
        // from false.
        dto.ageOver21 = json != null && json.opt("ageOver21") != null ? json.optBoolean("ageOver21") : null;
        dto.ageOver21Text = JsonHelper.getString(json, "ageOver21");
        dto.expires = JsonHelper.getString(json, "expires");
      } catch (Exception ignored) {
        // Fields after the failing one stay unset
      }
      return dto;
    }
}
