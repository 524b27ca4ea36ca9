// Stand-in for the social sign-in SDK's user store, under the name the card list's delete
// (HomeController$3) clears: it forgets the SDK's current user.
package app.ui;

public final class UserStore {
    private static final UserStore INSTANCE = new UserStore();

    private UserStore() {
    }

    public static UserStore getInstance() {
        return INSTANCE;
    }

    public void clear() {
        CurrentUser.set(null);
    }
}
