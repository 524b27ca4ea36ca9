package app.ui;

import java.io.Serializable;
import java.util.List;

public final class RecordData implements Serializable {
    public String title;
    public long timestamp;
    public String name;
    public String city;
    /**
     * Boxed Integer, so count can be null, unlike the primitive fields.
     */
    public Integer count;
    public String email;
    public String phone;
    public String address;
    public List<Catalog> catalogs;

    // A menu category as SyncManager.createItem reads it; catalogs holds its products.
    public String id;
    public String externalId;
    public String description;
    public String label;
    public int sequence;
    public String image;
}
