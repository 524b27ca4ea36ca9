/*
 * A serializable holder for one long timestamp, which is zero until set.
 */
package app.ui;

import java.io.Serializable;

public final class TimestampHolder implements Serializable {
  public long timestamp;
}
