/*
 * Stateless singleton Converter that turns a JustificationMode into an Object by delegating to
 * JustificationConverter.convert.
 */
package app.ui;

final class ModeConverter implements Converter<JustificationMode, Object> {

    private static final ModeConverter INSTANCE = new ModeConverter();

    private ModeConverter() {
    }

    /**
     * Returns the raw Converter type, so callers see no generic arguments.
     */
    public static Converter instance() {
        return INSTANCE;
    }

    @Override
    public final Object convert(final JustificationMode mode) {
        return JustificationConverter.convert(mode);
    }
}
