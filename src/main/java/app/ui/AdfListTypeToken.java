/*
 * A TypeToken subclass fixing the type argument List<Options>, with no state.
 */
package app.ui;

import java.util.List;

public final class AdfListTypeToken extends TypeToken<List<Options>> {
  public AdfListTypeToken() {
  }
}
