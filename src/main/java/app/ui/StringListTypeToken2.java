/*
 * A TypeToken subclass fixing the type argument List<String>, with no state.
 */
package app.ui;

import java.util.List;

public final class StringListTypeToken2 extends TypeToken<List<String>> {
  public StringListTypeToken2() {
  }
}
