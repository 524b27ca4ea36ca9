/*
 * Serializable wrapper around a single public string value, with no behaviour.
 */
package app.ui;

import java.io.Serializable;

public final class SimpleValue implements Serializable
{
    private static final long serialVersionUID = -4642001423127736876L;
    public String value;
}
