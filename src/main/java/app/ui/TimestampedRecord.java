/*
 * Serializable pair of a string value and a nullable timestamp.
 */
package app.ui;

import java.io.Serializable;

public final class TimestampedRecord implements Serializable {
    private static final long serialVersionUID = 573491429426350579L;
    public Long timestamp;
    public java.lang.String value;
}
