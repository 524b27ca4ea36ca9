// Curbside SDK stand-in: its logins DAO on the SDK database's logins table (the login a customer
// signed up with); signing out clears it.
package app.ui;

public final class LoginStore extends SdkDao {
    public LoginStore(RoomDatabase db) {
        super(db);
    }

    public void clear() {
        execute("DELETE FROM logins");
    }
}
