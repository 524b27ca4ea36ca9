package app.ui;

import java.io.IOException;

/**
 * An IOException that carries only a message, with no cause.
 */
public final class ai extends IOException
{

    private static final long serialVersionUID = 1L;

    public ai(String s)
    {
        super(s);
    }
}
