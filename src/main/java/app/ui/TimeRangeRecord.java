package app.ui;

import java.io.Serializable;

/**
 * start and end are stored as given. Nothing here enforces that start comes before end.
 */
public final class TimeRangeRecord implements Serializable {
    public java.lang.String label, date;
    public long start, end;

    // Set and read by the ordering, payment and subscription screens.
    public long id;
    public String name;
    public String storeName;
    public long vendorId;
    public String vendorName;
}
