package app.ui;

/**
 * Takes the results a StateCallback hands on.
 */
public interface StateSink {
    void accept(StateResult result);
}
