package app.ui;

interface ResponseCallback {
    /**
     * The wildcard types leave the payload type arguments unknown to implementations.
     */
    void onResponse(HttpResponse<?> response, NetworkResult body, TypedPayload<?> meta);

    void onFinish(HttpResponse<?> response, NetworkResult request);
}
