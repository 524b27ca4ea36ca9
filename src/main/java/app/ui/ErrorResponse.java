/*
 * Binds the DisplayMessage and Error JSON keys to message and an ApiError.
 */
package app.ui;

public final class ErrorResponse {
    @JsonKey(value = "DisplayMessage")
    public String message;

    @JsonKey(value = "Error")
    public ApiError error;
}
