// Beacon library stand-in (bundled under a short name): a beacon sighting for a report: its kind
// ("enter") and its three identifiers.
package app.ui;

public final class BeaconEvent {
    public final String type;
    public final String[] values = new String[3];

    public BeaconEvent(String type) {
        this.type = type;
    }
}
