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
}
