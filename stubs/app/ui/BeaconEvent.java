// Beacon library stand-in (bundled under a short name): a beacon sighting for a report: its three
// identifiers (the kind it is made with, "enter", is not kept).
package app.ui;

public final class BeaconEvent {
    public final String[] values = new String[3];

    public BeaconEvent(String type) {
    }
}
