package app.ui;

import java.io.Serializable;
import java.util.Locale;

/**
 * Common property behaviour for a field of an instant.
 */
public abstract class AbstractInstantProperty
        implements Serializable {

    /**
     * Serialization version
     */
    private static final long serialVersionUID = 1971226328211649661L;

    /**
     * Gets the milliseconds of the datetime that this property is linked to.
     * 
     * @return the milliseconds
     */
    protected abstract long getMillis();

    /**
     * Gets the chronology of the datetime that this property is a part of.
     * <p>
     * Subclasses must override this method.
     * 
     * @return the chronology
     * @throws UnsupportedOperationException unless overridden
     */
    protected TimeChronology getChronology()
    {
       // A subclass that does not override this also fails in equals and hashCode, because both
       // call getChronology.
       throw new UnsupportedOperationException("The method getChronology() was added in v1.4 and needs to be implemented by subclasses of AbstractReadableInstantFieldProperty");
    }

    /**
     * Gets the field that this property uses.
     * 
     * @return the field
     */
    public abstract TimeField getField();

    /**
     * Gets the field's value at this property's instant as text.
     * 
     * @return the value as text for the locale
     */
    public final java.lang.String getAsText(Locale locale) {
        // The text comes from the field at this property's millis. The locale is passed straight
        // through.
        return getField().getAsText(getMillis(), locale);
    }

    /**
     * Gets the field's value at this property's instant as short text.
     * 
     * @return the value as short text for the locale
     */
    public final java.lang.String getAsShortText(Locale locale) {
        return getField().getAsShortText(getMillis(), locale);
    }

    /**
     * Is this property equal to another, comparing field value, field type and chronology.
     * 
     * @param object  the object to compare to
     * @return true if equal
     */
    @Override
    public boolean equals(java.lang.Object object) {
        if (this == object) {
            return true;
        }
        if (object instanceof AbstractInstantProperty == false) {
            return false;
        }
        AbstractInstantProperty other = (AbstractInstantProperty) object;
        // Only the field value at each instant is compared, not the millis. Two different instants
        // with the same field value, type and chronology are therefore equal.
        if (getField().get(getMillis()) == other.getField().get(other.getMillis()) &&
            getField().getType().equals(other.getField().getType())) {
            TimeChronology chrono = getChronology();
            TimeChronology otherChrono = other.getChronology();
            // Chronologies match when both are null, are the same object, or are equal by equals.
            return chrono == otherChrono || (chrono != null && otherChrono != null && chrono.equals(otherChrono));
        }
        return false;
    }

    /**
     * Gets a hash code of this property, dependent on the field and instant.
     * 
     * @return a suitable hash code
     */
    @Override
    public int hashCode() {
        // Uses the same three parts as equals, so equal properties hash alike. For example, a
        // field value of 5 contributes 85 before the two hashes are added.
        return (getField().get(getMillis()) * 17) +
                getField().getType().hashCode() +
                getChronology().hashCode();
    }

    /**
     * Gets a debugging string.
     * 
     * @return the string
     */
    @Override
    public java.lang.String toString() {
        // Shows only the field name, not its value or instant.
        return "Property[" + getField().getName() + "]";
    }

}
