package app.ui;

/** Stand-in: the mark for generated type adapters under the name ModelAdapter (see go). */
public interface ModelAdapter extends go {
}
