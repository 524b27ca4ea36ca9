package app.ui;

/**
 * Tells the time in milliseconds; SYSTEM is the device's wall clock.
 */
public interface Clock {
    Clock SYSTEM = System::currentTimeMillis;

    long now();
}
