// Stand-in for the bundled beacon-scanning library. There is no Bluetooth radio here, so it finds
// no beacons; init() readies the library once per process.
package app.ui;

public final class BeaconScanner {
    static boolean initialized;

    private BeaconScanner() {
    }

    public static synchronized void init() {
        initialized = true;
    }

    /** The library's scanner for the app; it never scans, having no radio. */
    public static BeaconScanner from(android.content.Context context) {
        return new BeaconScanner();
    }

    public boolean isScanning() {
        return false;
    }
}
