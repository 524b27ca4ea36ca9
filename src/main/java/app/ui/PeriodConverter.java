package app.ui;

/**
 * Converter for TimePeriod. Only the supported type is defined here.
 */
final class PeriodConverter extends BaseConverter
        implements TypeConverter {

    /**
     * Singleton instance of converter.
     */
    static final PeriodConverter INSTANCE = new PeriodConverter();

    /**
     * Restricted constructor.
     */
    protected PeriodConverter() {
        super();
    }

    /**
     * Gets the supported type.
     * 
     * @return TimePeriod.class
     */
    @Override
    public final java.lang.Class<?> getSupportedType() {
        return TimePeriod.class;
    }

}
