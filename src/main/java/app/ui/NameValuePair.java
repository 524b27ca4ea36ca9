/*
 * A serializable name and value pair read from the JSON keys name and value.
 */
package app.ui;

import java.io.Serializable;

public class NameValuePair implements Serializable {
  /**
   * The fixed serialVersionUID keeps the stream identity stable when fields change.
   */
  private static final long serialVersionUID = 3001127705881009194L;
  @JsonKey("name")
  public String name;
  @JsonKey("value")
  public String value;
}
