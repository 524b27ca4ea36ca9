/*
 * Serializable record of first and last name, a number and a table number, all strings.
 */
package app.ui;

import java.io.Serializable;

public final class NameRecord implements Serializable {
    public String first;
    public String last;
    public String number, tableNumber;
    private static final long serialVersionUID = -5546834380695983950L;
}
