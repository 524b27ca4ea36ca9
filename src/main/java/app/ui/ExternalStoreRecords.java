package app.ui;

import java.io.Serializable;

/** A store as its ordering provider knows it: the provider's id for it and the external number it goes by. */
public class ExternalStoreRecords implements Serializable {
    public String storeId;
    public String externalNumber;

    /** A provider's answer to a store lookup: which provider answered (OlO or MM) and its record of the store. */
    public static class Lookup implements Serializable {
        public String provider;
        public ExternalStoreRecords store;
    }
}
