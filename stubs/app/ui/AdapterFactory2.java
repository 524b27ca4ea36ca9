package app.ui;

/** Stand-in: the mark for generated type adapters under the name AdapterFactory2 (see go). */
public interface AdapterFactory2 extends go {
}
