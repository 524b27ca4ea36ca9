/*
 * Field-free Serializable type whose instances carry only their type.
 */
package app.ui;

import java.io.Serializable;

public final class EmptySnapshot implements Serializable {
    private static final long serialVersionUID = 7742250908035823540L;
}
