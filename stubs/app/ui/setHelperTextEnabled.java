// Stand-in for the bundled social-network SDK's callback (short name setHelperTextEnabled): told of a
// result (IconCompatParcelizer(result)), an error, or a cancel (read).
package app.ui;

public interface setHelperTextEnabled<T> {
    void IconCompatParcelizer(T result);

    void IconCompatParcelizer(setPasswordVisibilityToggleEnabled error);

    void read();
}
