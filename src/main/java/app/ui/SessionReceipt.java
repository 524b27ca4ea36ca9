/*
 * A serializable pair of a receipt string and a nullable session number, each annotated with a key
 * name.
 */
package app.ui;

import java.io.Serializable;

public class SessionReceipt implements Serializable {
    private static final long serialVersionUID = 8152344300854398156L;

    @Method(read = "Receipt")
    public String receipt;

    @Method(read = "SessionID")
    Integer sessionId;
}
