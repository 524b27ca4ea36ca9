// Stand-in for the beacon SDK's cell-tower entry of a fingerprint.
package app.ui;

public final class Cell {
    public final int id;
    public final int dbm;

    public Cell(int id, int dbm) {
        this.id = id;
        this.dbm = dbm;
    }
}
