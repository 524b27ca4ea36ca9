package app.ui;

import java.util.Iterator;

final class IteratorHolder {
  static final Iterator<java.lang.Object> iterator =
      new DefaultIterator();
  private static final Iterable<java.lang.Object> iterable = new DefaultIterable();

  // One shared iterable, handed out for any element type.
  static <T> Iterable<T> iterable() {
    // The cast is unchecked, so no element type is verified here.
    @SuppressWarnings("unchecked")
    Iterable<T> ret = (Iterable<T>) iterable;
    return ret;
  }
}
