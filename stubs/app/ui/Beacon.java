// Beacon library stand-in (bundled under a short name): a beacon seen, by its three identifiers.
package app.ui;

public final class Beacon {
    private final BeaconIdentifier id1, id2, id3;

    public Beacon(BeaconIdentifier id1, BeaconIdentifier id2, BeaconIdentifier id3) {
        this.id1 = id1;
        this.id2 = id2;
        this.id3 = id3;
    }

    public BeaconIdentifier getId1() {
        return id1;
    }

    public BeaconIdentifier getId2() {
        return id2;
    }

    public BeaconIdentifier getId3() {
        return id3;
    }
}
