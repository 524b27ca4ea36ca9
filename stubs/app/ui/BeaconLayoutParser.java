// Beacon library stand-in (bundled under a short name): a beacon layout the scanner parses
// advertisements with, kept as its layout text.
package app.ui;

public final class BeaconLayoutParser {
    public String layout;

    public BeaconLayoutParser setLayout(String layout) {
        this.layout = layout;
        return this;
    }
}
