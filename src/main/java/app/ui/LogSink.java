package app.ui;

/**
 * Where the analytics log's messages go, with the lowest level it shows.
 */
public interface LogSink {
    void error(String message);

    void warn(String message);

    int level();
}
