/*
 * Two boolean queries an implementer must answer: whether something is available and whether it is
 * supported.
 */
package app.ui;

public interface Availability {
    boolean isAvailable();

    boolean isSupported();
}
