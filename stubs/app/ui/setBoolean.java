package app.ui;

/** Stand-in for the bundled JSON library's adapter factory under its short name (setBoolean). */
public interface setBoolean {
    <T> setByte<T> RemoteActionCompatParcelizer(getByte gson, TypeToken<T> type);
}
