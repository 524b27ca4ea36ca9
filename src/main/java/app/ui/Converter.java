package app.ui;

/**
 * Declares no methods. F and T only parameterize implementing types.
 */
public interface Converter<F, T> {

}
