/*
 * An empty serializable class with no fields and a fixed serialVersionUID.
 */
package app.ui;

import java.io.Serializable;

public final class PlaceholderSerializable implements Serializable {
  private static final long serialVersionUID = -2777543540099656961L;
}
