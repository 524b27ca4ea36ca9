package app.ui;

/** Stand-in: the mark for generated type adapters under the name JsonValueAdapter (see go). */
public interface JsonValueAdapter extends go {
}
