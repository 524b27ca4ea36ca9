package app.ui;

/**
 * A UTF-16 text holds a surrogate without its pair, so it has no UTF-8 form.
 */
final class UnpairedSurrogateException extends IllegalArgumentException {
    UnpairedSurrogateException(int index, int length) {
        super("Unpaired surrogate at index " + index + " of " + length);
    }
}
