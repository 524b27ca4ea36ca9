package app.ui;

/**
 * The card store's records of who is signed in.
 */
public final class IdentityModels {
    private IdentityModels() {
    }

    /** The card holder the app signs in as by default. */
    public static final class DefaultIdentity {
        public final String username;
        public final String cardNumber;

        public DefaultIdentity(int id, String username, String cardNumber) {
            this.username = username;
            this.cardNumber = cardNumber;
        }
    }
}
