// Stand-in for the social sign-in SDK's current user, under the name the card list's delete
// (HomeController$3) reads: the user the SDK signed in, null while none is (no social account can
// be signed in on this device, so none is unless one is set).
package app.ui;

public final class CurrentUser {
    private static Object current;

    private CurrentUser() {
    }

    public static Object get() {
        return current;
    }

    public static void set(Object user) {
        current = user;
    }
}
