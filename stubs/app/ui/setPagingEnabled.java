// Stand-in for the bundled social-network SDK's direct share call (short name setPagingEnabled): it
// needs the network service, which is not part of this build, so the callback is told of an error.
package app.ui;

public final class setPagingEnabled {
    private setPagingEnabled() {
    }

    public static void read(httpHeaders content, setHelperTextEnabled callback) {
        callback.IconCompatParcelizer(new setPasswordVisibilityToggleEnabled("Sharing is not available"));
    }
}
