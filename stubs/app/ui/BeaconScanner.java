// Stand-in for the bundled beacon-scanning library. There is no Bluetooth radio here, so it finds
// no beacons, and init() has nothing to ready.
package app.ui;

public final class BeaconScanner {
    private BeaconScanner() {
    }

    public static synchronized void init() {
    }

    /** The library's scanner for the app; it never scans, having no radio. */
    public static BeaconScanner from(android.content.Context context) {
        return new BeaconScanner();
    }

    /** The layouts advertisements are parsed with, and who is told of the beacons ranged. */
    public final java.util.List<BeaconLayoutParser> parsers = new java.util.ArrayList<>();
    public AccessCodesTask.RangeListener rangeNotifier;

    public static BeaconScanner getInstance(android.content.Context context) {
        return from(context);
    }

    /** Bound to its scanning service: never, with no radio. */
    public boolean isBound() {
        return false;
    }

    /** Whether Bluetooth LE scanning can run: not here. */
    public boolean checkAvailability() {
        return false;
    }

    /** Ranging a region: with no radio no region reports a beacon, so none is kept. */
    public void startRanging(BeaconRegion2 region) throws android.os.RemoteException {
    }

    public void stopRanging(BeaconRegion2 region) throws android.os.RemoteException {
    }

    public boolean isScanning() {
        return false;
    }
}
