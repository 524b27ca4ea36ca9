/*
 * An IOException that carries only the message given to its constructor.
 */
package app.ui;

import java.io.IOException;

public final class MessageIoException extends IOException
{

    private static final long serialVersionUID = 1L;

    public MessageIoException(String s)
    {
        super(s);
    }
}
