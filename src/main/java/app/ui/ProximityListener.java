package app.ui;

/**
 * Told when something comes near the proximity sensor or moves away from it.
 */
public interface ProximityListener {
    void onProximityChanged(boolean inProximity);
}
