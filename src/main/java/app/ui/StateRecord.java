/*
 * Holds one keyed state entry: sequence, key, tag, an enabled flag, a timestamp and string extras.
 * Key and tag are checked for null at construction, and the extras map is copied. All fields
 * except timestamp are final.
 */
package app.ui;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class StateRecord {

  private final long sequence;
  private final String key;
  private final String tag;
  private final boolean enabled;
  private long timestamp;
  private final Map<String, String> extras;

  public StateRecord(
      final long sequence,
      final String key,
      final String tag,
      final boolean enabled,
      final long timestamp,
      final Map<String, String> extras) {
    // Key and tag are checked before any field is assigned, so the record is never left half-built
    // with a null key or tag.
    Validation.Preconditions.checkNotNull(key);
    Validation.Preconditions.checkNotNull(tag);
    this.sequence = sequence;
    this.key = key;
    this.tag = tag;
    this.enabled = enabled;
    this.timestamp = timestamp;
    // A null extras argument becomes an empty map, so getExtras never returns null.
    if (extras != null) {
      // The copy keeps later changes to the caller's map out of this record.
      this.extras = new HashMap<>(extras);
    } else {
      this.extras = Collections.emptyMap();
    }
  }

  public final long getSequence() {
    return sequence;
  }

  public final String getKey() {
    return key;
  }

  public final String getTag() {
    return tag;
  }

  public final boolean isEnabled() {
    return enabled;
  }

  public final long getTimestamp() {
    return timestamp;
  }

  /**
   * timestamp is the only field that can be reassigned after construction.
   */
  public final void setTimestamp(final long value) {
    timestamp = value;
  }

  public final Map<String, String> getExtras() {
    return extras;
  }
}
