/*
 * Serializable holder for a single TextHolder named paymentMethod.
 */
package app.ui;

import java.io.Serializable;

public final class NestedHolder implements Serializable {
    public TextHolder paymentMethod;
}
