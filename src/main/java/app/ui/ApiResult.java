package app.ui;

/** A result the curbside SDK posts for a customer action: its status and, on failure, the SdkError (or the data it answers). */
public class ApiResult<T> {
    public final ResultStatus status;
    public final T data;

    public ApiResult(ResultStatus status, T data) {
        this.status = status;
        this.data = data;
    }
}
