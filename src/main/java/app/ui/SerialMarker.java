package app.ui;

import java.io.Serializable;

/**
 * A serializable marker class with a fixed UID.
 */
public final class SerialMarker implements Serializable {
    /**
     * This fixed UID keeps older streams readable; changing it makes them fail to deserialize.
     */
    private static final long serialVersionUID = -3077350810078463252L;
}
