// Beacon library stand-in (bundled under a short name): a beacon layout the scanner parses
// advertisements with (no scanner runs, so its text is not kept).
package app.ui;

public final class BeaconLayoutParser {
    public BeaconLayoutParser setLayout(String layout) {
        return this;
    }
}
