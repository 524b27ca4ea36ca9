package app.ui;

/** Stand-in: the mark for generated type adapters under the name GeneratedAdapter (see go). */
public interface GeneratedAdapter extends go {
}
