package app.ui;

import java.io.Serializable;

/**
 * The signed-in account, as the gateway keeps it.
 */
public class AccountState implements Serializable {
}
