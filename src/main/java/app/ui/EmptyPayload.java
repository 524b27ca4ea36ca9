/*
 * Fieldless serializable class; its instances carry no data beyond their class.
 */
package app.ui;

import java.io.Serializable;

public final class EmptyPayload implements Serializable {
}
