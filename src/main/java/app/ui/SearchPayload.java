package app.ui;

import java.io.Serializable;
import java.util.List;

/**
 * Fields without an access modifier (maxAge, tracks, minAge, tags, taxBrackets) are visible only
 * inside app.ui.
 */
public class SearchPayload implements Serializable {
    public Integer autoSizeConfig;
  int maxAge;
  public List<RecordEntry> entries;
  public int version;
  public String sessionId;
  public int score;
  public String token;
  public String query;
  public String locale;
  public List<SettingsRecord> settings;
  public int flags;
  public List<NameInfo> nameInfos;
  public int width;
  public String country;
  public String cursor;
  public String id;
  public String owner;
  public List<Discount> discounts;
  public String source;
  public String region;
  public int height;
  public boolean enabled;
  public String name;
  public boolean active;
  List<TrackEntry> tracks;
  public boolean visible;
  /**
   * Boxed, so this can be null, unlike the int fields, which default to 0.
   */
  public Integer priority;
  int minAge;
  public int depth;
  public String mode;
  public String format;
  public String driver;
  public int timestamp;
  public String partition;
  public String taxName;
  public int time;
  public String taxRate;
  public boolean locked;
  public String taxRegion;
  public String taxType;
  public String taxId;
  public String currency;
  public int growth;
  public int boost;
  public String label;
  public int lines;
  public int offset;
  public String path;
  public int current;
  public String state;
  public String summary;
  public boolean hidden;
  List<String> tags;
  public String sessionTitle;
  public boolean stopOnError;
  public int initialCount;
  public String sessionTitleColor;
  public String defaultTab;
  public String action;
  public int menuCount;
  public String currentAction;
  public String dismissKey;
  public int size;
  public String overflowIcon;
  public String reserved;
  public boolean overlay;
  public String padding;
  public String popupCallback;
  public List<ResultPayload> popups;
  public String addressId;
  public String payload;
  public int providerId;
  public String shortcut;
  public boolean showing;
  public String split;
  public String stacked;
  public int subtitleId;
  public List<TaxInfo> taxes;
  public String taker;
  public String gateway;
  public String title;
  public String link;
  public String note;
  public String category;
  public int pageSize;
  public String filter;
  public String textSize;
  public List<String> titles;
  public boolean doUpdate;
  List<TaxInfo> taxBrackets;
  public String uiOptions;
  public String visibility;
  public boolean windowOpen;
  public String windowTitle;
  public int count;
  /**
   * Starts as an empty string rather than null; every other String field starts null.
   */
  public String defaultText = "";

  /**
   * Returns the stored list itself, so changes made by the caller change this payload too.
   */
  public final List<NameInfo> getNameInfos() {
    return nameInfos;
  }
}
