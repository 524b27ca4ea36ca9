package app.ui;

import java.io.Serializable;

/**
 * Public fields and final getters expose the same four values, so either may be read.
 */
public final class RecordEntry implements Serializable {
    public String id;
    public String title;
    public double amount;
    public String label;

    public final String getId() { return id; }
    public final String getTitle() { return title; }
    public final double getAmount() { return amount; }
    public final String getLabel() { return label; }
}
