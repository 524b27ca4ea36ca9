/*
 * Carries a token reply's access token, token type and integer expiry.
 */
package app.ui;

public final class RequestBearerTokenResponse
{
    @JsonKey (name = "access_token")
    public String accessToken;
    @JsonKey (name = "token_type")
    public String tokenType;
    @JsonKey (name = "expires_in")
    public int expiresIn;

    @Override
    public final String toString() {
        // Every value is quoted, the int too: 'abc', 'Bearer' and 3600 give
        // RequestBearerTokenResponse{access_token = 'abc',token_type = 'Bearer',expires_in =
        // '3600'}.
        return new StringBuilder()
                .append("RequestBearerTokenResponse{")
                .append("access_token = '").append(accessToken).append('\'')
                .append(",token_type = '").append(tokenType).append('\'')
                .append(",expires_in = '").append(expiresIn).append('\'')
                .append("}")
                .toString();
    }
}
