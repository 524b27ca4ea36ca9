package app.ui;

import java.io.Serializable;

public class NameInfo implements Serializable {
    /**
     * fullName has no getter; first and last are read through final getters.
     */
    public String fullName;
    public String last;
    public String first;

    public final String getLast() {
        return this.last;
    }

    public final String getFirst() {
        return this.first;
    }

    // A combo of an order or basket: its id, its combo item and its name.
    public String id;
    public String comboItemId;
    public String name;
}
