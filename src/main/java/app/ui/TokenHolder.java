/*
 * A Gson data holder whose token field maps to the JSON key "Token".
 */
package app.ui;

public final class TokenHolder {

  @SerializedName(value = "Token")
  public String token;

  public TokenHolder() {
  }

  public TokenHolder(String token) {
    this.token = token;
  }
}
