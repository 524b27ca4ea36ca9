package app.ui;

/**
 * Maps an F to a T: convert is the mapping; apply and write are its other names, write taking the
 * input from a ConverterInput in one call.
 */
public interface Converter<F, T> {
    T convert(F input);

    default T apply(F input) {
        return convert(input);
    }

    default T write(ConverterInput<F> input) {
        return convert(input.value());
    }
}
