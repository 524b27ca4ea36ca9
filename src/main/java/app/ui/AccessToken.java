package app.ui;

/**
 * An OAuth access token as the back end issues it, with the card it belongs to. DetectionResult.parse
 * hands it each part; nothing reads them, so none is kept.
 */
public class AccessToken {
    public void setAccessToken(String accessToken) {
    }

    public void setTokenType(String tokenType) {
    }

    public void setExpiresIn(Integer expiresIn) {
    }

    public void setRefreshToken(String refreshToken) {
    }

    public void setScope(String scope) {
    }

    public void setUsername(String username) {
    }

    public void setPrintedCardNumber(String printedCardNumber) {
    }
}
