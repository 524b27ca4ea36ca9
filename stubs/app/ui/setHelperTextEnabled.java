// Stand-in for the Facebook SDK's result callback (bundled under a short name): success, error, cancel.
package app.ui;

public interface setHelperTextEnabled<T> {
    void IconCompatParcelizer(T result);

    void IconCompatParcelizer(setPasswordVisibilityToggleEnabled error);

    void read();
}
