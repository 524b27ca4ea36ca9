package app.ui;

import java.io.Serializable;

/**
 * Serializable with a fixed serialVersionUID, so field changes must stay compatible with stored
 * instances.
 */
public class ScheduleSetting implements Serializable {
    @JsonName(value = "startDate")
    java.lang.String startDate;

    @JsonName(value = "now")
    boolean now;

    @JsonName(value = "description")
    java.lang.String description;

    @JsonName(value = "always")
    public boolean always;

    private static final long serialVersionUID = -5816170664607301584L;

    /**
     * label carries no JsonName, unlike the other fields.
     */
    java.lang.String label;

    /** Whether the item can be ordered now: always, or available at this time. */
    public boolean isAvailable() {
        return always || now;
    }

    public ScheduleSetting() {
    }


    /**
     * Sets every field, including label, which has no JSON key.
     */
    public ScheduleSetting(java.lang.String startDate, boolean now, java.lang.String description, boolean always, java.lang.String label) {
        this.startDate = startDate;
        this.now = now;
        this.description = description;
        this.always = always;
        this.label = label;
    }

    public boolean isAlways() {
        return always;
    }
}
