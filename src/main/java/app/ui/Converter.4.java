package app.ui;

/**
 * A Transformer whose output type is fixed to Object.
 */
public interface Converter<T> extends Transformer<T, Object> {
}
