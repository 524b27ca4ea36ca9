/*
 * A serializable record of plain mutable fields with no logic. The attributes map is
 * package-private and created empty for each instance. shared is a boxed Boolean, so it can be
 * null as well as true or false.
 */
package app.ui;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class ExtraRecord implements Serializable {
  public String id;
  public String path;
  public String title;
  public String mime;
  public long sizeBytes;
  public Boolean shared;
  public String owner;
  Map<String, Object> attributes = new HashMap<>();
  // A store's label (StoreJsonParser).
  public String label;
  public boolean required;
  public String validationRegex;
  public String qualificationCriteria;
  public String key;
  public String value;
}
