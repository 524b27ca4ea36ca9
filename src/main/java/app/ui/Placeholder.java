/*
 * A Serializable type with no fields or methods of its own.
 */
package app.ui;

import java.io.Serializable;

public final class Placeholder implements Serializable {
}
