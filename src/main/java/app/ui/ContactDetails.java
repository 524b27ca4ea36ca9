package app.ui;

/**
 * Contact details that the gateway sends for the account.
 */
public class ContactDetails {
}
