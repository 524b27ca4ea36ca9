/*
 * A TypeToken subclass fixing the type argument List<ModifierGroup>, with no state.
 */
package app.ui;

import java.util.List;

public final class AilListTypeToken extends TypeToken<List<ModifierGroup>> {
  public AilListTypeToken() {
  }
}
