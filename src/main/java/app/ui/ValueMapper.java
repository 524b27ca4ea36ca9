package app.ui;

/**
 * Maps values one by one through a function.
 */
public final class ValueMapper {
    private ValueMapper() {
    }

    /** Maps one value to another. */
    public interface Function {
        Object apply(Object value);
    }
}
