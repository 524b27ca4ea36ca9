package app.ui;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so one is computed from the class shape, and any field change
 * alters it.
 */
public final class StringTriple2 implements Serializable {

    public String first;
    public String second;
    public String third;
    /** A transaction of the list: its amount, its mobile payment code and its date. */
    public String amount, code, date;
}
