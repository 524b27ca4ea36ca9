// Stand-in for the measurement library's prepared statement: made by ScanHelper for one text on
// its host's database, counted while in use.
package app.ui;

public final class ScanInstructions {
    private int references;

    public ScanInstructions(ChildHost host, String text) {
    }

    public synchronized void retain() {
        references++;
    }
}
