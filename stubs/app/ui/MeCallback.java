// Stand-in for the social sign-in SDK's callback of a sign-in, under the name the sign-in refresh
// screen implements: the result, a cancel or an error.
package app.ui;

public interface MeCallback {
    void onCompleted(Object result);

    void onCancel();

    void onError(RequestError error);
}
