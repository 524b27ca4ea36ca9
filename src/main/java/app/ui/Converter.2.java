package app.ui;

/**
 * Maps a TInput to a TResult. TException names the failure type.
 */
public interface Converter<TInput, TResult, TException extends Throwable> {
    TResult apply(TInput input);
}
