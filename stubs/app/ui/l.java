package app.ui;

/** Stand-in for the bundled JSON library's object constructor under its short name l (read makes one). */
public interface l<T> {
    T read();
}
