/*
 * Maps a JSON object of paired open and close values, one pair per key prefix, onto fields through
 * JsonKey. Each close value is a boxed Integer that stays null when its key is absent, and each
 * open value is a String. wClose alone is package-private.
 */
package app.ui;

import android.os.Parcelable;

public class IoStatus {
  private static Parcelable.Creator<IoStatus> creator;

  @JsonKey("f_close")
  public Integer fClose;

  @JsonKey("f_open")
  public String fOpen;

  @JsonKey("m_close")
  public Integer mClose;

  @JsonKey("m_open")
  public String mOpen;

  @JsonKey("s_close")
  public Integer sClose;

  @JsonKey("s_open")
  public String sOpen;

  @JsonKey("su_close")
  public Integer suClose;

  @JsonKey("su_open")
  public String suOpen;

  @JsonKey("th_close")
  public Integer thClose;

  @JsonKey("th_open")
  public String thOpen;

  @JsonKey("t_close")
  public Integer tClose;

  @JsonKey("t_open")
  public String tOpen;

  @JsonKey("w_close")
  Integer wClose;

  @JsonKey("w_open")
  public String wOpen;
}
