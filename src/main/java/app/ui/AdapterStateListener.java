package app.ui;

/**
 * Declares no members, so GestureTouchListener.Callback's behaviour applies unchanged.
 */
final class AdapterStateListener implements GestureTouchListener.Callback {
}
