/*
 * Callback that is handed a token string through onToken.
 */
package app.ui;

public interface TokenListener {
    void onToken(String token);
}
