/*
 * A serializable record of public mutable fields with no logic. Both lists, tags and options,
 * start null, so callers must create them before adding entries. The ints, longs and booleans
 * start at zero or false, and the strings start null.
 */
package app.ui;

import java.io.Serializable;
import java.util.List;

public class TrackEntry implements Serializable {
  public int index;
  public String id;
  public String title;
  public String artist;
  public String album;
  public String url;
  public long durationMs;
  public boolean playable;
  public String codec;
  public long trackNumber;
  public String genre;
  public boolean explicit;
  public List<String> tags;
  public String isrc;
  public boolean liked;
  // A form field of a store's ordering (StoreJsonParser).
  public String label;
  public String name;
  public String fieldType;
  public boolean required;
  public int characterLimit;
  public String formName;
  public String orderType;
  public String helpText;
  public String defaultOption;
  /**
   * options stays null until assigned; nothing here fills it from defaultOption.
   */
  public List<String> options;
  public String value; public boolean userChosen; // the answer typed or picked in FormFieldAdapter
}
