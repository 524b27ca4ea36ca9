package app.ui;

import java.util.List;

/**
 * The loyalty details of an account: its customer number, perks, linked external accounts and
 * favourite store.
 */
public class AccountDetails {
    public String customerNumber;
    public List<TimestampRecord> perks;
    public List<ContactRecord> externalAccounts;
    public String favoriteStore;
}
