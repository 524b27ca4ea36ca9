/*
 * Contract for writing a tagged string value under a key and deleting by key.
 */
package app.ui;

public interface KeyValueWriter {
  void delete(String key);
  void write(String key, String tag, String value);
}
