package app.ui;

/** A successful answer without a body (Response.Companion.fromResponse). */
public final class EmptyResponse<T> extends Response<T> {
    public EmptyResponse(int code) {
        super(code, (byte) 0);
    }
}
