// Stand-in for the social sign-in SDK's callback of a sign-in: the result, a cancel (read) or an
// error.
package app.ui;

public interface LoginCallback {
    void onSuccess(Object result);

    void read();

    void onError(LoginError error);
}
