package app.ui;

public class PackageConstants {
    private static final String PACKAGE_NAME = PackageConstants.class.getPackage().getName();
    /**
     * Built from this class's own package, giving "app.ui.pxAPI"; moving the class changes it.
     */
    public static final String API_PACKAGE = (PACKAGE_NAME + ".pxAPI");
    /**
     * The key under which a screen keeps the app's gateway (the pxAPI object) in its saved state;
     * the screens name it in several ways, all one key.
     */
    public static final String SAVED_STATE_KEY = API_PACKAGE;
    public static final String BROWSER_STATE_KEY = SAVED_STATE_KEY;
    public static final String EXTRA_GATEWAY = SAVED_STATE_KEY;
    public static final String GATEWAY_EXTRA = SAVED_STATE_KEY;
    public static final String INITIALIZATION_CONFIG = SAVED_STATE_KEY;
    public static final String KEY_GATEWAY = SAVED_STATE_KEY;
    public static final String KEY_PAYMENT_GATEWAY = SAVED_STATE_KEY;
    public static final String PAYMENT_GATEWAY_KEY = SAVED_STATE_KEY;
    public static final String SERIALIZED_KEY = SAVED_STATE_KEY;
    public static final String STATE_KEY = SAVED_STATE_KEY;

    private PackageConstants() {
    }
}
