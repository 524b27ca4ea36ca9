/*
 * A TypeToken subclass fixing the type argument List<Batch>, with no state.
 */
package app.ui;

import java.util.List;

public final class AfeListTypeToken extends TypeToken<List<Batch>> {
  public AfeListTypeToken() {
  }
}
