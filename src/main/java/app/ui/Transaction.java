package app.ui;

import java.io.Serializable;

/**
 * A non-null record or directions must be Serializable, or serializing a transaction fails.
 */
public final class Transaction implements Serializable {
    public RecordData2 record;
    public Directions directions;
    public String reference;
    public String memo;
    /** The option's order type ("Takeout", "Catering") and its provider, as RestaurantOptionsBuilder sets them. */
    public String title, apiProviderType;
}
