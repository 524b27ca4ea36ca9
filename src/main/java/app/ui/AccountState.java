package app.ui;

import java.io.Serializable;

/**
 * The signed-in account, as the gateway keeps it: its id and its printed card number.
 */
public class AccountState implements Serializable {
    private String id;
    private String pcn;

    public AccountState(String id, String pcn) {
        this.id = id;
        this.pcn = pcn;
    }

    public String getId() {
        return id;
    }

    public String getPcn() {
        return pcn;
    }

    /** The printed card number, as the card screens read it. */
    public String getNumber() {
        return pcn;
    }
}
