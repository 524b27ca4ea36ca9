package app.ui;

/**
 * The time library's partial instant, the type InstantTypeConverter converts.
 */
public interface InstantType {
}
