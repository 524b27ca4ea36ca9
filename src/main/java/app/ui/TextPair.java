/*
 * Serializable holder of two public, mutable strings, key and value.
 */
package app.ui;

import java.io.Serializable;

public final class TextPair implements Serializable {
  public String key;
  public String value;
}
