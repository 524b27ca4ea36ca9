package app.ui;

/** Stand-in: the mark for generated type adapters under the name TypeAdapterContract (see go). */
public interface TypeAdapterContract extends go {
}
