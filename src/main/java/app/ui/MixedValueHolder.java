/*
 * Package-private fields of mixed types; tags and every other field start null.
 */
package app.ui;

import java.util.List;

public class MixedValueHolder {
  List<String> tags = null;
  Integer count;
  Double score;
  String label;
  Object value;
  Object extra;
}
