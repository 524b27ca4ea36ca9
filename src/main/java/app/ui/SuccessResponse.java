package app.ui;

/** A successful answer: its body and its "link" header, null when absent. */
public final class SuccessResponse<T> extends Response<T> {
    public final T body;
    public final String link;

    public SuccessResponse(int code, T body, String link) {
        super(code, (byte) 0);
        this.body = body;
        this.link = link;
    }
}
