package app.ui;

/** A result the curbside SDK posts for a customer action: its status and, on failure, the SdkError (or the data it answers). */
public class ApiResult<T> {
    public ResultStatus status;
    public T data;
}
