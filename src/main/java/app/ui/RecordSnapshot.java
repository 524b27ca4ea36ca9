/*
 * Holds one record's values and serializes them through the nested SerializedForm: writeReplace
 * swaps each snapshot for a form carrying the same eight values, and that form's readResolve
 * builds a new snapshot when reading. The stream therefore holds SerializedForm's fields, not
 * RecordSnapshot's, and its serialVersionUID is the one checked on reading.
 */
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

  /**
   * Called only by readResolve, so each deserialized snapshot gets all eight fields from the form
   * in one step.
   */
  private RecordSnapshot(long size, long first, long second, long third, int kind, java.lang.String text, boolean done, boolean flagged) {
    this.size = size;
    this.first = first;
    this.second = second;
    this.third = third;
    this.kind = kind;
    this.text = text;
    this.done = done;
    this.flagged = flagged;
  }

  /** Serializes through a compact stand-in object. */
  private java.lang.Object writeReplace() {
    // Serialization calls this in place of writing the snapshot itself; the values copied are
    // those held at the moment of writing.
    return new SerializedForm(size, first, second, third, kind, text, done, flagged);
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
    private final long third;
    private final int kind;
    private final java.lang.String text;
    private final boolean done;
    private final boolean flagged;

    SerializedForm(long size, long first, long second, long third, int kind, java.lang.String text, boolean done, boolean flagged) {
      this.size = size;
      this.first = first;
      this.second = second;
      this.third = third;
      this.kind = kind;
      this.text = text;
      this.done = done;
      this.flagged = flagged;
    }

    /** Restores the snapshot from this serialized form. */
    private java.lang.Object readResolve() {
      // Called after the form has been read, so readers of the stream receive a RecordSnapshot and
      // never a SerializedForm.
      return new RecordSnapshot(size, first, second, third, kind, text, done, flagged);
    }
  }

}
