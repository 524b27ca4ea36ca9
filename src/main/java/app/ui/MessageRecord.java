/*
 * Serializable holder for a message code and its read flag, stored as an int.
 */
package app.ui;

import java.io.Serializable;

public final class MessageRecord
implements Serializable {
    private static final long serialVersionUID = 3966672130403007778L;
    public String messageCode;
    public int read;

    public MessageRecord() {
    }

}
