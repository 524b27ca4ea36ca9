package app.ui;

import java.io.Serializable;

/**
 * The gateway's session: the tokens of the signed-in account.
 */
public class SessionToken implements Serializable {
}
