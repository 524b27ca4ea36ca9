package app.ui;

import java.io.Serializable;
import java.util.List;

/**
 * dirty and complete default to false. items is null until it is set.
 */
public class Batch implements Serializable {
    public String description;
  public long id;
  public String owner;
  public List<Options> items;
  public String status;
  public double total;
  public boolean dirty;
  public boolean complete;
  public long startTime;
  public long endTime;
}
