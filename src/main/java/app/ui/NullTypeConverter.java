package app.ui;

/**
 * Converter that reports null as its supported type. It adds no reading methods of its own.
 */
final class NullTypeConverter extends BaseConverter
        implements InstantReader, TypeConverter {

    /**
     * Singleton instance of converter.
     */
    static final NullTypeConverter INSTANCE = new NullTypeConverter();

    /**
     * Restricted constructor.
     */
    protected NullTypeConverter() {
        super();
    }

    /**
     * Gets the supported type, which is null.
     * 
     * @return null
     */
    @Override
    public final java.lang.Class<?> getSupportedType() {
        return null;
    }

}
