package app.ui;

import java.util.Date;

/**
 * A signed-in card holder as the card store keeps it: the card, whether it is registered, and the
 * tokens of its session with their expiry.
 */
public class Identity {
    public final int id;
    public String username;
    public String cardNumber;
    public boolean registered;
    public String accessToken;
    public String refreshToken;
    public Date expirationTime;

    public Identity(int id, String username, String cardNumber, boolean registered, String accessToken,
            String refreshToken, Date expirationTime) {
        this.id = id;
        this.username = username;
        this.cardNumber = cardNumber;
        this.registered = registered;
        this.accessToken = accessToken;
        this.refreshToken = refreshToken;
        this.expirationTime = expirationTime;
    }
}
