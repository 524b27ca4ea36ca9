package app.ui;

/** The signed-in member's profile as the back end returns it. */
final class ProfileResponse {
    /** The profile's fields that the screens read. */
    static final class Profile {
        String mobileNumber;
        String name;
    }

    Profile profile;
}
