/*
 * A TypeToken subclass fixing the type argument List<DownloadItem>, with no state.
 */
package app.ui;

import java.util.List;

public final class AfbListTypeToken extends TypeToken<List<DownloadItem>> {
  public AfbListTypeToken() {
  }
}
