/*
 * Exposes a set of devices, a text label and a raw byte payload.
 */
package app.ui;

import java.util.Set;

public interface FrameSource {

    Set<Device> devices();

    String label();

    byte[] payload();

}
