package app.ui;

import java.io.Serializable;

class RecordSnapshot implements Serializable {

  static final java.lang.String CANONICAL_NAME = RecordSnapshot.class.getCanonicalName();
  private static final long[] EMPTY_LONGS = {};

  private static final long serialVersionUID = 1L;

  boolean done = false;

  long size;

  int kind = 0;

  long first = -1;

  long second = -1;

  long third = 0;

  java.lang.String text;

  boolean flagged;

  RecordSnapshot() {}

  private RecordSnapshot(long first, long second, long third, int kind, java.lang.String text) {
    this.first = first;
    this.second = second;
    this.third = third;
    this.kind = kind;
    this.text = text;
  }

  /** Serializes through a compact stand-in object. */
  private java.lang.Object writeReplace() {
    return new SerializedForm(first, second, third, kind, text);
  }

  static int lowerBound(long smallestElement) {
    int from = 0;
    while (from < EMPTY_LONGS.length && EMPTY_LONGS[from] < smallestElement) {
      from++;
    }
    return from;
  }

  static final class SerializedForm implements Serializable {
    private static final long serialVersionUID = 6L;
    private final long size;
    private final long first;
    private final long second;
    private final int kind;
    private final java.lang.String text;

    SerializedForm(long size, long first, long second, int kind, java.lang.String text) {
      this.size = size;
      this.first = first;
      this.second = second;
      this.kind = kind;
      this.text = text;
    }

    /** Restores the snapshot from this serialized form. */
    private java.lang.Object readResolve() {
      return new RecordSnapshot(size, first, second, kind, text);
    }
  }

}
