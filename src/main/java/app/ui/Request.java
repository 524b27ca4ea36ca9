package app.ui;

/**
 * A running load, kept by RequestRegistry under its key; a retained one is kept in the registry's
 * second map.
 */
public class Request<T> {
    public boolean retained;
}
