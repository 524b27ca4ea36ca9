// Stand-in for the Facebook SDK's profile (bundled under a short name): no one is signed in, so there is no current profile.
package app.ui;

public final class FirebaseApp {
    static FirebaseApp current;

    public static FirebaseApp MediaBrowserCompat$CustomActionResultReceiver() {
        return current;
    }
}
