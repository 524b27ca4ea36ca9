/*
 * A TypeToken subclass fixing the type argument HashMap<String, List<String>>, without state.
 */
package app.ui;

import java.util.HashMap;
import java.util.List;

public final class StringListMapTypeToken extends TypeToken<HashMap<String, List<String>>> {
  public StringListMapTypeToken() {
  }
}
