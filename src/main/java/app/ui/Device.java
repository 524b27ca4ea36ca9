package app.ui;

/**
 * A device that a frame source can reach.
 */
public interface Device {
}
