package app.ui;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * active is boxed, so null differs from false. extras starts as an empty map.
 */
public class RecordEntry implements Serializable {
  public String key;
  public String label;
  public String value;
  public String kind;
  public Boolean active;
  public long timestamp;
  public String name;
  Map<String, Object> extras = new HashMap<>();
}
