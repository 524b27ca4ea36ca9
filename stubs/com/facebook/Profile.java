// Stand-in for the Facebook SDK's profile: no one is signed in, so there is no current profile.
package com.facebook;

public final class Profile {
    static Profile current;

    public static Profile getCurrentProfile() {
        return current;
    }
}
