package app.ui;

import java.io.Serializable;

/**
 * start and end are stored as given. Nothing here enforces that start comes before end.
 */
public final class TimeRangeRecord implements Serializable {
    public java.lang.String label, date;
    public long start, end;
}
