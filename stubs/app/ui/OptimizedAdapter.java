package app.ui;

/** Stand-in: the mark for generated type adapters under the name OptimizedAdapter (see go). */
public interface OptimizedAdapter extends go {
}
