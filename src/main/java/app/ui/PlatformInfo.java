package app.ui;

/**
 * Whether the code runs on an Android device's own runtime.
 */
final class PlatformInfo {
    private PlatformInfo() {
    }

    static boolean isAndroid() {
        String vm = System.getProperty("java.vm.name");
        return vm != null && vm.toLowerCase(java.util.Locale.ROOT).contains("dalvik");
    }
}
