// Stand-in for the measurement library's prepared statement: made by ScanHelper for one text on
// its host's database (nothing is counted or run on this device).
package app.ui;

public final class ScanInstructions {
    public ScanInstructions(ChildHost host, String text) {
    }

    public synchronized void retain() {
    }
}
