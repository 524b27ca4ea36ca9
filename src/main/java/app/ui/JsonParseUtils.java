/*
 * Static helpers that read JSONObject fields as trimmed strings or longs and fall back to null or
 * -1 instead of throwing. The instance side is a plain holder of six string fields filled by the
 * six-argument constructor.
 */
package app.ui;

import org.json.JSONObject;

public final class JsonParseUtils {

  /**
   * These six fields are not used by any of the static helpers.
   */
  public String first;
  public String second;
  public String third;
  public String fourth;
  public String fifth;
  public String sixth;

  public static String getString(JSONObject json, String key) {
    if (json == null) {
      return null;
    }

    // optString gives an empty string for a missing key, so a missing, empty or all-space value
    // returns null, while "  abc " returns "abc".
    String result = json.optString(key);

    if (null == result || 0 == result.trim().length()) {
      return null;
    }
    else {
      return result.trim();
    }
  }

  /**
   * Used only as getLong's fallback when the text is not a whole number; unparseable text gives
   * null.
   */
  private static Double getDouble(JSONObject json, String key) {
    if (json == null) {
      return null;
    }

    String result = json.optString(key);

    if (null == result || 0 == result.trim().length()) {
      return null;
    }
    else {
      try {
        return Double.valueOf(result.trim());
      }
      catch (NumberFormatException nfe) {
        return null;
      }
    }
  }

  public static Long getLong(JSONObject json, String key) {
    if (json == null) {
      return null;
    }

    String result = json.optString(key);

    // A blank or missing value yields -1, unlike a null json, which yields null.
    if (null == result || 0 == result.trim().length()) {
      return (long) -1;
    }
    else {
      try {
        return Long.valueOf(result.trim());
      }
      catch (NumberFormatException nfe) {
        // Try a double parse:
        Double doubleResult = getDouble(json, key);
        if (null != doubleResult)
          return doubleResult.longValue();
        else
          return null;
      }
    }
  }

  public JsonParseUtils() {
  }

  public JsonParseUtils(String first, String second, String third, String fourth, String fifth, String sixth) {
    this.first = first;
    this.second = second;
    this.third = third;
    this.fourth = fourth;
    this.fifth = fifth;
    this.sixth = sixth;
  }
}
