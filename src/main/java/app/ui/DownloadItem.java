/*
 * Holds one downloadable entry read from the JSON keys named by JsonKey. isDefault is boxed, so an
 * absent key leaves it null. toString lists every field and prints a null as the text null.
 */
package app.ui;

import java.io.Serializable;

public class DownloadItem implements Serializable {

  @JsonKey("isdefault")
  public Boolean isDefault;

  @JsonKey("description")
  public String description;

  @JsonKey("filename")
  public String filename;

  @JsonKey("groupName")
  public String groupName;

  @JsonKey("url")
  public String url;

  @Override
  public String toString() {
    return "ClassPojo [isDefault = " + isDefault + ", description = " + description + ", filename = " + filename + ", groupName = " + groupName + ", url = " + url + "]";
  }
}
