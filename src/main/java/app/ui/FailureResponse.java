package app.ui;

import java.util.List;
import java.util.Map;

/** A failed answer: each field's name with its error messages; a call that never got an answer has code -1. */
public final class FailureResponse<T> extends Response<T> {
    public final Map<String, List<String>> errors;

    public FailureResponse(int code, Map<String, List<String>> errors) {
        super(code, (byte) 0);
        this.errors = errors;
    }

    public FailureResponse(Map<String, List<String>> errors) {
        this(-1, errors);
    }
}
