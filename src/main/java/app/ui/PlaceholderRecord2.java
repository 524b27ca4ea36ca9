/*
 * Serializable class with no fields, only a fixed serialVersionUID.
 */
package app.ui;

import java.io.Serializable;

public final class PlaceholderRecord2 implements Serializable {
    private static final long serialVersionUID = -1283569369930867512L;
}
