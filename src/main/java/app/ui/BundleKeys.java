package app.ui;

/** Keys of the values that screens keep in their saved-state bundles. */
final class BundleKeys {
    /** The app's gateway, kept across a re-creation of the home screen: the screens' one key for it. */
    static final String GATEWAY = PackageConstants.SAVED_STATE_KEY;

    private BundleKeys() {
    }
}
