package app.ui;

import java.security.MessageDigest;

/**
 * Text fields start as empty strings, not null, and the flags start false.
 */
public class OptionsHolder {
  public String title = "";
  public String subtitle = "";
  public String hint = "";
  public boolean visible;
  public boolean enabled;
  public boolean required;
  public String summary = "";
  public String footer = "";
  // A store's curbside settings (StoreJsonParser).
  public String callButtonLabel;
  public String checkInReceivingNumber;
  public String labelHelpText;
  public String labelText;
  public String pickUpInstructions;
  public Boolean checkInEnabled;
  public Boolean showCallButton;

  // The image loader's options that an encoder is handed: equality and hash depend only on the
  // option map, so holders with the same options act as the same cache key.
    public final KeyValueArrayMap<CacheOption<?>, Object> values = new CachedHashArrayMap<>();

    public final boolean equals(Object other) {
        if (other instanceof OptionsHolder) {
            OptionsHolder o = (OptionsHolder) other;
            return values.equals(o.values);
        }
        return false;
    }

    public final int hashCode() {
        return values.hashCode();
    }

    public final void updateDigest(MessageDigest messageDigest) {
        // Entry i keeps its key at array[2i] and its value at array[2i + 1]. Each key's bytes are
        // encoded once with java.nio.charset.StandardCharsets.UTF_8 and cached on the option.
        for (int i = 0; i < values.size(); i++) {
            CacheOption key = (CacheOption) values.array[i << 1];
            Object[] array = values.array;
            Object obj = array[(i << 1) + 1];
            CacheOption.Updater updater = key.updater;
            if (key.keyBytes == null) {
                key.keyBytes = key.key.getBytes(java.nio.charset.StandardCharsets.UTF_8);
            }
            updater.update(key.keyBytes, obj, messageDigest);
        }
    }

    public final String toString() {
        return "Options{values=" + values + '}';
    }
}
