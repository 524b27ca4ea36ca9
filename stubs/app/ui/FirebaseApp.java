// Stand-in for the bundled social-network SDK's current profile under the short name the referral
// screen uses (FirebaseApp): none until a member signs in, which the stand-in never does.
package app.ui;

public class FirebaseApp {
    public static FirebaseApp MediaBrowserCompat$CustomActionResultReceiver() {
        return null;
    }
}
