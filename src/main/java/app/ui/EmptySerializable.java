/*
 * A field-less Serializable class whose instances carry no data beyond their type.
 */
package app.ui;

import java.io.Serializable;

public final class EmptySerializable implements Serializable {
    private static final long serialVersionUID = 6094610200017593748L;
}
