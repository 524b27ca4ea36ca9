package app.ui;

/**
 * The customer a curbside order is made for, as OrderCreationHandler receives it: the customer's id
 * and code, names and email (the names and email may be null).
 */
public final class Params {
    public String customerId;
    public String customerCode;
    public String firstName;
    public String lastName;
    public String email;
}
