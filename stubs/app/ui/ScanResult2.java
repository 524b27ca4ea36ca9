// Stand-in for the bundled barcode-scanner library's scan result as the app names it (ScanResult2):
// the code read, null when nothing was read.
package app.ui;

public final class ScanResult2 {
    public final String contents;

    public ScanResult2(String contents) {
        this.contents = contents;
    }
}
