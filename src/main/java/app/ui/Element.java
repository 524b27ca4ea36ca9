package app.ui;

/** The sample values PaymentInfoClickListener puts in a PaymentProfile, as TagAdapter reads and writes them. */
public class Element {
    public String stringValue;
    public Integer intValue;
    public Boolean booleanValue;
}
