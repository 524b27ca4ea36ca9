package app.ui;

/** Stand-in: the mark for generated type adapters under the name OptimizedTypeAdapter (see go). */
public interface OptimizedTypeAdapter extends go {
}
