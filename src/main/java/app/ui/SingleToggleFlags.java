package app.ui;

/**
 * One on/off flag, read through SingleToggleFlagsHolder.
 */
public interface SingleToggleFlags {
    boolean isToggleOn();
}
