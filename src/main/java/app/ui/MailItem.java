package app.ui;

/**
 * One row of the mail list: an email address.
 */
public final class MailItem {
    public String email;
}
