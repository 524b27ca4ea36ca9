package app.ui;

/** Stand-in: the mark for generated type adapters under the name IndexedFieldAdapter (see go). */
public interface IndexedFieldAdapter extends go {
}
