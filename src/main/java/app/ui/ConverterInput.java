package app.ui;

/**
 * The input a Converter's write reads its value from.
 */
public interface ConverterInput<F> {
    F value();
}
