/*
 * An error code and message, bound to the JSON keys ID and Message.
 */
package app.ui;

public class ApiError  {
    @JsonKey(value = "ID")
    public int code;
    @JsonKey(value = "Message")
    public String message;

    public ApiError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public ApiError() {
    }
}
