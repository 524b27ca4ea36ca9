package app.ui;

/**
 * Hands out a Result (EmptyResult.empty gives the provider of the empty one).
 */
public interface ResultProvider<R> {
    Result<R> getResult();
}
