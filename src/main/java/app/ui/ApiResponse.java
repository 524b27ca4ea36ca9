/*
 * Holds one API reply; each field's JsonKey annotation binds it to a capitalized JSON member name
 * such as SessionID.
 */
package app.ui;

public final class ApiResponse {
    @JsonKey(
        name = "SessionID"
    )
    public long sessionId;
    @JsonKey(
        name = "Error"
    )
    public ApiError error;
    @JsonKey(
        name = "Token"
    )
    public java.lang.String token;
    @JsonKey(
        name = "DisplayCard"
    )
    public TokenHolder displayCard;
}
