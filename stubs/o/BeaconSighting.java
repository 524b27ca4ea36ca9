// Curbside tracking SDK stand-in (bundled under a short name): one beacon seen, its id and signal.
package o;

public final class BeaconSighting {
    public final String beaconId;
    public final int rssi;

    public BeaconSighting(String beaconId, int rssi) {
        this.beaconId = beaconId;
        this.rssi = rssi;
    }
}
