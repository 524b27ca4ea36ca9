package app.ui;

/**
 * Declares no members, so GestureTouchListener.Listener's behaviour applies unchanged.
 */
final class AdapterStateListener implements GestureTouchListener.Listener {
}
