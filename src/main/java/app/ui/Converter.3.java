package app.ui;

/**
 * Builds a value of type T from a ConverterInput in one call.
 */
public interface Converter<T> {
    T write(ConverterInput input);
}
