package app.ui;

import java.io.Serializable;

/**
 * The gateway's session: the tokens of the signed-in account, its account and card numbers, its
 * user id and e-mail address, and the second code that goes with the account's code.
 */
public class SessionToken implements Serializable {
    private final String accessToken;
    private final String refreshToken;
    private final String account;
    private final String cardNumber;
    private final String userId;
    private final String secondCode;
    private final String email;

    public SessionToken(String accessToken, String refreshToken, String account, String cardNumber, String userId,
            String secondCode, String email) {
        this.accessToken = accessToken;
        this.refreshToken = refreshToken;
        this.account = account;
        this.cardNumber = cardNumber;
        this.userId = userId;
        this.secondCode = secondCode;
        this.email = email;
    }

    public String getAccessToken() {
        return accessToken;
    }

    /** The access token, as the screens that send it as their token read it. */
    public String getToken() {
        return accessToken;
    }

    /** The access token, under the shrunk names that other screens read it by. */
    public String write() {
        return accessToken;
    }

    public String token() {
        return accessToken;
    }

    /** The access token, as the order screens send it to ask for their grant. */
    public String getUrl() {
        return accessToken;
    }

    public String getName() {
        return accessToken;
    }

    /** The user id, which the order screens send with a token refresh as its signature. */
    public String signature() {
        return userId;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public String getAccount() {
        return account;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public String getUserId() {
        return userId;
    }

    public String getSecondCode() {
        return secondCode;
    }

    public String email() {
        return email;
    }
}
