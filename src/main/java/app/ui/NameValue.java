/*
 * A serializable pair of a name string and a value string.
 */
package app.ui;

import java.io.Serializable;

public final class NameValue implements Serializable {
    private static final long serialVersionUID = -7912290069360814944L;

    public String name;
    public String value;
}
