package app.ui;

/**
 * The ordering client's callback as some screens take it: the answer of a call with its tag
 * (onSuccess) or its failure with the tag (onFailure, the callback's onError under this name).
 */
public interface OrderListener extends TaggedCallback {
    void onFailure(Object error, String tag);

    @Override
    default void onError(Object error, String tag) {
        onFailure(error, tag);
    }
}
