package app.ui;

/**
 * The ordering client's callback (TaggedCallback) under the name that some screens implement and
 * look up OrderClient's constructor by: the answer of a call with its tag (onSuccess) or its
 * failure with the tag (onError).
 */
public interface OrderListener extends TaggedCallback {
}
