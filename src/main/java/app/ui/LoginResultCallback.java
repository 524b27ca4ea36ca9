package app.ui;

import android.content.Context;

/**
 * The answer to a curbside sign-in with a customer's token: the signed-in customer (or null) and
 * the error are handed on to the callback that asked.
 */
final class LoginResultCallback implements Callback3 {
    private final Callback3 callback;

    LoginResultCallback(Context context, Callback3 callback) {
        this.callback = callback;
    }

    @Override
    public Object invoke(Object customer, Object error) {
        return callback.invoke(customer, error);
    }
}
