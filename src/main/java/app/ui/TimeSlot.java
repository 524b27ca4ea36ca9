/*
 * Serializable time slot holding a catalog, enabled flag, open and close times, and priority.
 */
package app.ui;

import java.io.Serializable;

public final class TimeSlot implements Serializable {

    public Catalog catalog;
    public boolean enabled;
    public long openTime;
    public long closeTime;
    public long priority;

}
