package app.ui;

/**
 * Takes the value a setter hands on.
 */
public interface ValueReceiver {
    void receive(float value);
}
