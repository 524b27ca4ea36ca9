package app.ui;

import java.io.Serializable;
import java.util.List;

/**
 * durationMs and trackNumber are long. tags stays null unless it is set, so check it before
 * iterating.
 */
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
}
