package app.ui;

/**
 * Converter for InstantType. It adds only the supported type to BaseConverter.
 */
final class InstantTypeConverter extends BaseConverter
        implements TypeConverter {

    /**
     * Singleton instance of converter.
     */
    static final InstantTypeConverter INSTANCE = new InstantTypeConverter();

    /**
     * Restricted constructor.
     */
    protected InstantTypeConverter() {
        super();
    }

    /**
     * Gets the supported type.
     * 
     * @return InstantType.class
     */
    @Override
    public final java.lang.Class<?> getSupportedType() {
        return InstantType.class;
    }

}
