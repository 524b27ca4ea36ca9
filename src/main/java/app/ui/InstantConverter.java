package app.ui;

/**
 * Converter that reads millis straight from a TimeInstant, with no parsing.
 */
final class InstantConverter extends BaseConverter
        implements InstantReader, TypeConverter {

    /**
     * Singleton instance of converter.
     */
    static final InstantConverter INSTANCE = new InstantConverter();

    /**
     * Restricted constructor.
     */
    protected InstantConverter() {
        super();
    }

    /**
     * Extracts the millis from a TimeInstant.
     * 
     * @param object  the TimeInstant to convert
     * @param chrono  the chronology to use
     * @return the millisecond instant
     * @throws ClassCastException if the object is invalid
     */
    @Override
    public final long getInstantMillis(java.lang.Object object, TimeChronology chrono) {
        return ((TimeInstant) object).getMillis();
    }

    /**
     * Gets the chronology, which is taken from the TimeInstant if not specified.
     * 
     * @param object  the TimeInstant to convert
     * @param chrono  the chronology to use, may be null
     * @return the chronology to use
     */
    @Override
    public final TimeChronology getChronology(java.lang.Object object, TimeChronology chrono) {
        // A non-null chrono always wins. Only a null chrono falls back to the instant's own
        // chronology, passed through TimeUtils.
        return chrono == null ? TimeUtils.getChronology(((TimeInstant) object).getChronology()) : chrono;
    }

    /**
     * Gets the supported type.
     * 
     * @return TimeInstant.class
     */
    @Override
    public final java.lang.Class<?> getSupportedType() {
        return TimeInstant.class;
    }

}
