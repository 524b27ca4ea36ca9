package app.ui;

/** Stand-in: the bundled JSON library's mark for generated type adapters (short name go). */
public interface go {
}
