/*
 * Serializable wrapper around one FormRecord, null until assigned.
 */
package app.ui;

import java.io.Serializable;

public final class SingleHolder implements Serializable {
    private static final long serialVersionUID = 3013108950304841150L;
    public FormRecord form;
}
