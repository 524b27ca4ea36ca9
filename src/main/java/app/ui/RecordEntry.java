/*
 * A serializable entry of mutable public fields with four final getters. The extras map is
 * package-private and created empty for each instance. Every other reference field, including the
 * boxed active flag, starts null.
 */
package app.ui;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class RecordEntry implements Serializable {
  public String key;
  public String label;
  public String value;
  public String kind;
  public Boolean active;
  public long timestamp;
  public String name;
  Map<String, Object> extras = new HashMap<>();

    // The custom fields of a store (StoreJsonParser), and a ledger entry's id, title and amount.
    public String id;
    public String title;
    public double amount;
    public boolean required;
    public String validationRegex;
    public String qualificationCriteria;

    /**
     * The getters are final and return the fields as stored, so a subclass cannot change what they
     * report and a null field comes back as null.
     */
    public final String getId() { return id; }
    public final String getTitle() { return title; }
    public final double getAmount() { return amount; }
    public final String getLabel() { return label; }

    public String scope;
}
