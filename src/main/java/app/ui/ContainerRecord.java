/*
 * A serializable holder for a list of CoordinateRange values, null until assigned.
 */
package app.ui;

import java.io.Serializable;
import java.util.List;

public final class ContainerRecord implements Serializable {
  public List<CoordinateRange> ranges;
}
