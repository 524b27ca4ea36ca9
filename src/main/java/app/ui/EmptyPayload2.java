/*
 * A serializable type with no fields, carrying only its serialVersionUID.
 */
package app.ui;

import java.io.Serializable;

public final class EmptyPayload2 implements Serializable {
    private static final long serialVersionUID = -4110541078788153291L;
}
