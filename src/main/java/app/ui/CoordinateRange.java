package app.ui;

import java.io.Serializable;

/**
 * min and max are stored as long values.
 */
public final class CoordinateRange implements Serializable {
  public String name;
  public long min;
  public long max;
  public String code;

  // An entry of a container group: its id and cost (max is the maximum quantity).
  public long id;
  public String cost;
}
