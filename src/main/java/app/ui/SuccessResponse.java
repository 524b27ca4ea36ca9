package app.ui;

/** A successful answer and its body. */
public final class SuccessResponse<T> extends Response<T> {
    public final T body;

    public SuccessResponse(int code, T body, String link) {
        super(code, (byte) 0);
        this.body = body;
    }
}
