package app.ui;

/**
 * ObjectHandle under the name the panorama and camera calls use.
 */
public interface RemoteObject extends ObjectHandle {
}
