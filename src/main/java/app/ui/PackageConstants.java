package app.ui;

public class PackageConstants {
    private static final String PACKAGE_NAME = PackageConstants.class.getPackage().getName();
    /**
     * Built from this class's own package, giving "app.ui.pxAPI"; moving the class changes it.
     */
    public static final String API_PACKAGE = (PACKAGE_NAME + ".pxAPI");

    private PackageConstants() {
    }
}
