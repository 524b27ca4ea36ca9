// Stand-in for the Facebook SDK's result callback: success, error, cancel.
package com.facebook;

public interface FacebookCallback<T> {
    void onSuccess(T result);

    void onError(FacebookException error);

    void onCancel();
}
