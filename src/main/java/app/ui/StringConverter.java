package app.ui;

final class StringConverter extends BaseConverter
        implements InstantReader, TypeConverter {

    /**
     * Singleton instance of converter.
     */
    static final StringConverter INSTANCE = new StringConverter();

    /**
     * Restricted constructor.
     */
    protected StringConverter() {
        super();
    }

    /**
     * Extracts the millis from a String by parsing.
     * 
     * @param object  the String to convert
     * @param chrono  the chronology to parse with
     * @return the millisecond instant
     * @throws ClassCastException if the object is invalid
     */
    @Override
    public final long getInstantMillis(java.lang.Object object, TimeChronology chrono) {
        java.lang.String str = (java.lang.String) object;
        // The default parser is set to the given chronology before parsing. The same text can
        // therefore give different millis under different chronologies.
        return DateFormats.Defaults.dateTimeParser().withChronology(chrono)
                .parseMillis(str);
    }

    /**
     * Gets the supported type, which is String.
     * 
     * @return String.class
     */
    @Override
    public final java.lang.Class<?> getSupportedType() {
        return java.lang.String.class;
    }

}
