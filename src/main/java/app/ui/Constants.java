package app.ui;

public final class Constants {
    @JsonKey(value = "uuid")
    private java.lang.String uuid;
    @JsonKey(value = "major")
    private int major;
    @JsonKey(value = "minor")
    private int minor;
    @JsonKey(value = "tx_power")
    private int txPower;
    @JsonKey(value = "rssi")
    private float rssi;

    /**
     * Leaves every field unset; this constructor only forwards to the private one.
     */
    public Constants() {
        this((byte) 0);
    }

    private Constants(byte b) {

    }

    /**
     * A beacon as an order event sends it: its identifiers and its average signal strength.
     */
    public Constants(BeaconEntry beacon) {
        this.uuid = beacon.identifiers.uuid.toString();
        this.major = beacon.identifiers.major;
        this.minor = beacon.identifiers.minor;
        this.txPower = beacon.identifiers.txPower;
        this.rssi = beacon.rssiStats.averageRssi;
    }
}
