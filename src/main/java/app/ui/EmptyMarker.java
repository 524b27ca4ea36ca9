/*
 * Serializable type with no fields; instances carry nothing beyond their class.
 */
package app.ui;

import java.io.Serializable;

public final class EmptyMarker implements Serializable {
    private static final long serialVersionUID = 7231687630106895689L;
}
