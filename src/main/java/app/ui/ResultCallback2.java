package app.ui;

/**
 * The curbside SDK's result callback: each result it posts (an ApiResult) goes to onResult, which
 * hands it to read; a callback implements the result under one of the two names.
 */
public interface ResultCallback2 {
    default void onResult(Object result) {
        read(result);
    }

    default void read(Object result) {
    }
}
