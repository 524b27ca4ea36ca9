package app.ui;

/** The store the member is checked in at: its code, as the check-in records key it, and its name. */
public final class StoreRecord {
    public String storeCode;
    public String name;

    public StoreRecord() {
    }

    public StoreRecord(String storeCode, String name) {
        this.storeCode = storeCode;
        this.name = name;
    }
}
