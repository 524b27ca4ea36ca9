package app.ui;

/** Stand-in: the mark for generated type adapters under the name GeneratedTypeAdapter (see go). */
public interface GeneratedTypeAdapter extends go {
}
