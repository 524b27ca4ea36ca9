/*
 * Serializable holder for a single string value.
 */
package app.ui;

import java.io.Serializable;

public final class PersistedEntry implements Serializable {
    private static final long serialVersionUID = 2428801244726196562L;
    public java.lang.String value;
}
