/*
 * Package-private tags, count and value fields, each null until assigned.
 */
package app.ui;

import java.util.List;

public class OptionalValueHolder {
  List<String> tags = null;
  Integer count;
  Object value;
}
